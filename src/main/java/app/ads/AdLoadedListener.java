/*
 * Puts a newly delivered native ad into its NativeAdBottomSheet. It calls a() on any previous ad
 * and replaces the sheet's nativeAd field. Then it inflates a fresh UnifiedNativeAdView from
 * final_unified, has populateAdView fill it, and swaps it into the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.melrarix.allvideodownloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.h.a.b.a.t.g_2;

public class AdLoadedListener implements g_2.a {

    public final NativeAdBottomSheet host;

    public AdLoadedListener(NativeAdBottomSheet adBottomSheet){
        this.host = adBottomSheet;
    }

    @Override
    public void a(g_2 unifiedNativeAd) {

        if (host.nativeAd != null) {
            host.nativeAd.a();
        }
        host.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                host.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) host
                .getLayoutInflater()
                .inflate(R.layout.final_unified, null);
        host.populateAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps a single ad view in the placeholder when more than one ad
        // arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
