/*
 * Puts a native banner ad into the recent-stories screen once it loads. onAdLoaded renders the
 * activity's nativeBannerAd at HEIGHT_100 and adds the view to the RelativeLayout with id admob.
 * The other callbacks do nothing, so a failed load leaves that container as it was.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;
import com.melrarix.allvideodownloader.R;
import com.melrarix.allvideodownloader.StatusSaver.All_RecentStories_Activity;

public class RecentStoriesAdListener implements NativeAdListener {
    public final All_RecentStories_Activity activity;

    public RecentStoriesAdListener(All_RecentStories_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The activity's layout must contain a view with id admob, or findViewById returns null
        // and addView throws; each load callback adds one more view.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        RelativeLayout layout = activity.findViewById(R.id.admob);
        layout.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
