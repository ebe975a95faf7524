/*
 * Home of the status saver. On create it puts a new StatusSaverMessageHandler into the static
 * handler, starts loading a native banner and a native ad, and wires two buttons. Recent opens
 * All_RecentStories_Activity directly when no splash interstitial is loaded; otherwise it sets
 * SplashActivity.adLoadedFlag and shows that interstitial, and the screen opens later through
 * handler. Saved opens All_SavedStories_Activity directly.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melrarix.allvideodownloader.R;
import com.melrarix.allvideodownloader.SplashActivity;

import app.listeners.StatusSaverAdListener;
import app.listeners.StatusSaverAdLoadListener;
import app.listeners.StatusSaverMessageHandler;

import java.util.Collections;

/**
 * Status saver home with a native ad and a native banner. "Recent" shows the splash interstitial
 * first when it is loaded; "saved" opens the saved statuses.
 */
public class StatusSaverMain extends AppCompatActivity {

    /**
     * Static, so SplashAdListener can send it 1112; each new StatusSaverMain replaces it.
     */
    public static Handler handler;
    /**
     * Both ads are held in fields so they stay referenced while they load.
     */
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        // Set before the buttons are wired, so handler already points to this screen by the time
        // the Recent button can show the interstitial.
        handler = new StatusSaverMessageHandler(this);

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner_id));
        nativeBannerAd.setAdListener(new StatusSaverAdListener(this));
        nativeBannerAd.loadAd();

        nativeAd = new NativeAd(this, getString(R.string.facebook_native_id));
        nativeAd.setAdListener(new StatusSaverAdLoadListener(this));
        nativeAd.loadAd();

        findViewById(R.id.recent_btn).setOnClickListener(view -> {
            // Both checks are needed: the static field is null when no interstitial exists, and
            // isAdLoaded turns away one that exists but has not loaded yet.
            if (SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded()) {
                // The ad's dismissal sends 1112 to handler, which opens the recent statuses.
                SplashActivity.adLoadedFlag = true;
                SplashActivity.interstitialAd.show();
            } else {
                startActivity(new Intent(this, All_RecentStories_Activity.class));
            }
        });
        findViewById(R.id.saved_btn).setOnClickListener(view -> startActivity(new Intent(this, All_SavedStories_Activity.class)));
    }

    /**
     * Binds a loaded native ad into native_ad_container.
     */
    public void showNativeAd(NativeAd nativeAd) {
        NativeAdLayout container = findViewById(R.id.native_ad_container);
        View adView = LayoutInflater.from(this).inflate(R.layout.fb_native_ad_fb, container, false);
        container.addView(adView);
        ((LinearLayout) adView.findViewById(R.id.ad_choices_container)).addView(new AdOptionsView(this, nativeAd, container));
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
        // Cast to Button because it is the one view handed to registerViewForInteraction below.
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        callToAction.setText(nativeAd.getAdCallToAction());
        // Unlike the exit screen, only the call-to-action is registered for clicks; the title,
        // body and sponsored label only display text.
        nativeAd.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media),
                adView.findViewById(R.id.native_ad_icon), Collections.singletonList(callToAction));
    }
}
