/*
 * Shows a native ad as the app's final screen. onCreate starts loading the ad,
 * ExitNativeAdListener hands it to inflateNativeAd once it has loaded, and the back key closes the
 * whole task stack. The ad views exist only after that callback, so nothing else in the activity
 * may assume the container is filled.
 */
package com.melrarix.allvideodownloader;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.ExitNativeAdListener;

import java.util.Arrays;

/**
 * Last screen, opened by LastActivity's exit button: shows a native ad; back leaves the app.
 */
public class ExitActivity extends AppCompatActivity {

    /**
     * Held in a field so the ad object stays referenced for as long as its load is running.
     */
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_id));
        // The listener is attached before loadAd, so the load result has a receiver.
        nativeAd.setAdListener(new ExitNativeAdListener(this));
        nativeAd.loadAd();
    }

    /** Closes every screen of the app, not only this one. */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    /** Called by ExitNativeAdListener once the ad loads: fills fb_native_ad_fb into the container. */
    public void inflateNativeAd(NativeAd nativeAd) {
        NativeAdLayout container = findViewById(R.id.native_ad_container);
        View adView = getLayoutInflater().inflate(R.layout.fb_native_ad_fb, container, false);
        // The ad view is attached before its children are filled, and the AdOptionsView is built
        // against the container itself.
        container.addView(adView);
        ((LinearLayout) adView.findViewById(R.id.ad_choices_container)).addView(new AdOptionsView(this, nativeAd, container));
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        callToAction.setText(nativeAd.getAdCallToAction());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action are passed as clickable; the body, social context
        // and sponsored label only display text.
        nativeAd.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media),
                adView.findViewById(R.id.native_ad_icon), Arrays.asList(title, callToAction));
    }
}
