/*
 * Bottom sheet that asks for one native ad as soon as it is built and shows it in its placeholder.
 * The constructor stores the caller's Context and calls create(). create() inflates
 * bottom_sheet_layout and makes a loader builder for the admob_native_id unit. It attaches an
 * AdLoadedListener, video options and an AdLoadFailListener, then sends the request.
 * AdLoadedListener later calls populateAdView and writes the shared nativeAd field. The close
 * button finishes the stored Context, so that Context must be an Activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melrarix.allvideodownloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.zzadz;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import d.h.a.b.a.d_2;
import d.h.a.b.a.e_2;
import d.h.a.b.a.p;
import d.h.a.b.a.q;
import d.h.a.b.a.t.g_2;
import d.h.a.b.e.a.bb;
import d.h.a.b.e.a.dj2;
import d.h.a.b.e.a.e5;
import d.h.a.b.e.a.fi2;
import d.h.a.b.e.a.lj2;
import d.h.a.b.e.a.u4;
import d.h.a.c.r.b_2;

public class NativeAdBottomSheet extends b_2 implements View.OnClickListener {

    /**
     * Latest ad delivered through AdLoadedListener; it is null until the first ad arrives, and
     * AdLoadedListener calls a() on the old value before replacing it.
     */
    public g_2 nativeAd;
    /**
     * Kept apart from getContext(): it is used for the unit-id lookup and in onClick, where it is
     * cast to Activity, so a non-Activity Context makes the close click throw ClassCastException.
     */
    public Context context;
    public TextView closeButton;

    public static NativeAdBottomSheet instance;


    /**
     * this.context must be set before create() runs, because create() reads it for the unit id.
     * The request therefore starts while the sheet is being built, before it is shown.
     */
    public NativeAdBottomSheet(Context context) {
        super(context);
        this.context = context;
        create();
    }

    /**
     * Links each asset slot of adView to its child view by id, fills text and images from
     * nativeAd, and then registers the ad with the view. The final_unified layout must hold all
     * these ids, with the cast types used below. The headline is always set. Body, call-to-action,
     * price, store, rating and advertiser turn INVISIBLE when null, so they keep their space. The
     * icon turns GONE instead and frees its space.
     */
    public final void populateAdView(g_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Check each optional asset before trying to display it.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through a cast to u4, so a g_2 of any other class makes this line throw
        // ClassCastException.
        if (((u4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((u4) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        p vc = nativeAd.i();

        // Listen to video lifecycle events if the ad has video content.
        if (vc.a()) {
            vc.a(new p.a() {
                @Override
                public void a() {
                }
            });
        }
    }
    @Override
    public void create() {

        // The content view is set first so that, once an ad arrives, AdLoadedListener can find
        // fl_adplaceholder through the sheet's findViewById.
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.bottom_sheet_layout, null);
        setContentView(view);

        // The loader gets the sheet's own context, which must be non-null; the stored this.context
        // is used only for the resource string and for the close action.
        Context context = Objects.requireNonNull(getContext());
        String unitId = this.context.getResources().getString(R.string.admob_native_id);

        c.x.b_2.a(context, "context cannot be null");
        lj2 builder = dj2.j.b.a(context, unitId, new bb());
        AdLoadedListener loadedListener = new AdLoadedListener(this);

        // Every builder call below can throw RemoteException; each failure is only logged and
        // setup goes on, so a missing listener or option does not stop the request.
        try {
            builder.a(new e5(loadedListener));
        } catch (RemoteException e) {
            c.x.b_2.c("Failed to add google native ad listener", e);
        }

        q.a videoOptionsBuilder = new q.a();
        videoOptionsBuilder.a = true;
        q videoOpts = new q(videoOptionsBuilder, null);

        d.h.a.b.a.t.b_2.a nativeAdOptionsBuilder = new d.h.a.b.a.t.b_2.a();
        nativeAdOptionsBuilder.a(videoOpts);
        d.h.a.b.a.t.b_2 nativeAdOptions = nativeAdOptionsBuilder.a();

        try {
            builder.a(new zzadz(nativeAdOptions));
        } catch (RemoteException ex) {
            c.x.b_2.c("Failed to specify native ad options", ex);
        }

        // AdLoadFailListener ignores every error, so a failed load leaves the placeholder as
        // inflated, with no retry.
        AdLoadFailListener failListener = new AdLoadFailListener(this);
        try {
            builder.a(new fi2(failListener));
        } catch (RemoteException e) {
            c.x.b_2.c("Failed to set AdListener.", e);
        }

        // Stays null if building throws, and then the request below is skipped; the sheet still
        // shows, only without an ad.
        d_2 adLoader = null;
        try {
            adLoader = new d_2(context, builder.J0());
        } catch (RemoteException e) {

            c.x.b_2.b("Failed to build AdLoader.", e);
        }

        e_2 adRequest = new e_2.a().a();
        if (adLoader != null) {
            adLoader.a(adRequest);
        }

        // The close button is looked up in the inflated view, so bottom_sheet_layout must contain
        // R.id.close.
        closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        // view.getParent() is non-null here only because setContentView already attached view.
        BottomSheetBehavior.b((View) view.getParent());
    }

    @Override
    public void onClick(View v) {
        // Only the close id is handled, and it finishes the Activity passed in rather than
        // dismissing the sheet itself.
        if(v.getId() == R.id.close) {
            ((Activity)context).finish();
        }
    }

}
