/*
 * Hands a loaded native ad to StatusSaverMain.showNativeAd, but only when the callback's ad is the
 * very object held in the screen's nativeAd field. Every other callback is a no-op.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain;

public class StatusSaverAdLoadListener implements NativeAdListener {
    public final StatusSaverMain statusSaverMain;

    public StatusSaverAdLoadListener(StatusSaverMain main) {
        this.statusSaverMain = main;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // only handle the ad this screen requested
        if (statusSaverMain.nativeAd == null || statusSaverMain.nativeAd != ad) {
            return;
        }
        statusSaverMain.showNativeAd(statusSaverMain.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
