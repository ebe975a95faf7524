/*
 * When an interstitial using this listener is dismissed, opens ExitActivity, finishes LastActivity
 * and then calls its loadAd. All other callbacks are no-ops, so after a load error the activity
 * stays where it is.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.melrarix.allvideodownloader.ExitActivity;
import com.melrarix.allvideodownloader.LastActivity;

public class LastInterstitialListener implements InterstitialAdListener {

    public final LastActivity activity;

    public LastInterstitialListener(LastActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        activity.startActivity(new Intent(activity, ExitActivity.class));
        activity.finish();
        // finish() only schedules the activity to close, so loadAd still runs on this same
        // instance after the exit screen is started.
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
