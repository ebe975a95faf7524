/*
 * Passes a loaded native ad to StartActivity.populateNativeAd only when it is the same object as
 * the activity's current nativeAd. Error, click, impression and media callbacks are no-ops.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.melrarix.allvideodownloader.StartActivity;

public class StartNativeAdListener implements NativeAdListener {

    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad){
        // Identity is compared, not equality, so an Ad from any other request, or a callback after
        // the field is null, is ignored.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.populateNativeAd(activity.nativeAd);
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
