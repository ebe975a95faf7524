/*
 * When an interstitial is dismissed, sends a numbered message to the static Handler of the screen
 * whose SplashActivity flag is set, then calls the splash activity's loadAd. The flags are checked
 * in a fixed order: adShownFlag, adLoadedFlag, adReadyFlag, exitFlag. Only the first one that is
 * set is cleared and acted on. The other callbacks do nothing.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melrarix.allvideodownloader.LastActivity;
import com.melrarix.allvideodownloader.SocialMediaActivity;
import com.melrarix.allvideodownloader.SplashActivity;
import com.melrarix.allvideodownloader.StartActivity;
import com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain;

public class SplashAdListener implements InterstitialAdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Example: with adShownFlag and exitFlag both true, only 1111 goes to
        // StartActivity.handler and adShownFlag is cleared. exitFlag stays true and is handled on
        // the next dismissal.
        if(SplashActivity.adShownFlag) {

            Message m = new Message();
            m.what = 1111;
            // The flag is cleared even when the handler is null, so that message is dropped, not
            // retried later.
            SplashActivity.adShownFlag = false;
            Handler handler = StartActivity.handler;
            if (handler != null) {
                handler.sendMessage(m);
            }
        }
        else if(SplashActivity.adLoadedFlag) {
            Message m = new Message();
            m.what = 1112;
            SplashActivity.adLoadedFlag = false;
            Handler handler = StatusSaverMain.handler;
            if (handler != null) {
                handler.sendMessage(m);
            }
        }
        else if(SplashActivity.adReadyFlag){
            Message m = new Message();
            m.what = 1113;
            SplashActivity.adReadyFlag = false;
            Handler handler = SocialMediaActivity.handler;
            if (handler != null) {
                handler.sendMessage(m);
            }
        }
        else if(SplashActivity.exitFlag){
            Message m = new Message();
            m.what = 1116;
            SplashActivity.exitFlag = false;
            Handler handler = LastActivity.handler;
            if (handler != null) {
                handler.sendMessage(m);
            }
        }

        // Runs whichever branch was taken, including when no flag was set at all.
        activity.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
