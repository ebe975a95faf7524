/*
 * When a native banner loads, renders the StartActivity's nativeBannerAd at HEIGHT_120 and appends
 * the view to the admob RelativeLayout. Every other callback is ignored.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.melrarix.allvideodownloader.R;
import com.melrarix.allvideodownloader.StartActivity;

public class StartBannerAdListener implements NativeAdListener {

    public final StartActivity activity;

    public StartBannerAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad){
        // Unlike StartNativeAdListener, the delivered ad is not compared with the activity field;
        // rendering always uses activity.nativeBannerAd.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd,
                NativeBannerAdView.Type.HEIGHT_120);
        RelativeLayout nativeAdLinLyt =
                activity.findViewById(R.id.admob);
        // addView appends, so a second onAdLoaded puts another banner next to the first.
        nativeAdLinLyt.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
