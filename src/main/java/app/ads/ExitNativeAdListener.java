/*
 * Sends a loaded native ad to ExitActivity.inflateNativeAd, but only when it is the same object
 * the activity holds in nativeAd. Error, click, impression and media callbacks do nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.melrarix.allvideodownloader.ExitActivity;

public class ExitNativeAdListener implements NativeAdListener {

    public final ExitActivity activity;

    public ExitNativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad){
        // The check is by identity, so a null field or any other Ad instance renders nothing.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.inflateNativeAd(activity.nativeAd);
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
