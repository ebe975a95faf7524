/*
 * Shows a welcome screen before the main menu. It repeats the SDK start-up calls, loads an
 * Audience Network native banner and a native ad whose listeners are given this activity, and
 * wires a start button. The button sets SplashActivity.adShownFlag and runs showInterstitial,
 * which reuses the static interstitial from SplashActivity. With a loaded ad it shows a loading
 * dialog for 2000 ms and then the ad. Otherwise it clears the flag, opens MainActivity and
 * finishes. populateNativeAd fills an inflated native layout and registers its views with the ad.
 */
package com.melrarix.allvideodownloader;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.ads.StartBannerAdListener;
import app.ads.StartHandler;
import app.ads.StartNativeAdListener;
import d.h.a.b.a.w.c_2;
import d.h.a.b.e.a.ml2;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public LinearLayout nativeAdView;
    /**
     * A static field that is set in onCreate to a StartHandler holding this activity, so the
     * activity stays reachable as long as the field does.
     */
    public static Handler handler;
    public NativeBannerAd nativeBannerAd;
    public Button startButton;
    public Dialog adDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        c_2 onInitializationCompleteListener = initializationStatus -> {

        };
        // The completion listener is empty, so nothing here waits on initialization before loading
        // ads.
        ml2.c().a(this, null, onInitializationCompleteListener);

        AudienceNetworkAds.initialize(this);


        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner_id));
        nativeBannerAd.setAdListener(new StartBannerAdListener(this));
        nativeBannerAd.loadAd();

        handler = new StartHandler(StartActivity.this);
        startButton = findViewById(R.id.start);

        startButton.setOnClickListener(view -> {
            // Set before showInterstitial; the MainActivity path clears it again, so a later
            // dismissal of the splash ad elsewhere is not taken for this screen's.
            SplashActivity.adShownFlag = true;
            showInterstitial();
        });

        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_id));
        nativeAd.setAdListener(new StartNativeAdListener(this));
        nativeAd.loadAd();
    }
    @Override
    public void onDestroy() {
        // Destroys the interstitial shared through SplashActivity. After this screen is gone, that
        // static object is no longer used to show an ad.
        if (SplashActivity.interstitialAd != null) {
            SplashActivity.interstitialAd.destroy();
        }
        // Both ads are created unconditionally in onCreate, so these calls act on non-null
        // objects.
        nativeAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    public void showInterstitial() {
        // The static interstitial is null when SplashActivity skipped creating it, and that case
        // goes to the else branch.
        if (SplashActivity.interstitialAd != null && SplashActivity.interstitialAd.isAdLoaded()) {
            try {
                adDialog = new Dialog(this, R.style.Transparent);
                adDialog.setContentView(R.layout.ads_dilog);
                adDialog.setCancelable(true);
                if (!isFinishing()) {
                    adDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After 2000 ms the dialog is dismissed. The ad is shown only when a foreground
            // process named after the package is found, and this branch itself opens no other
            // screen.
            new Handler().postDelayed(() -> {
                try {
                    if (adDialog != null && adDialog.isShowing()) {
                        adDialog.dismiss();
                    }

                    // Show the ad only while this app is in the foreground
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
                    boolean isAppRunning = false;
                    if (procInfos != null) {
                        String packageName = getPackageName();
                        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                                isAppRunning = true;
                                break;
                            }
                        }
                    }
                    if (isAppRunning) {
                        SplashActivity.interstitialAd.show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        } else {
            SplashActivity.adShownFlag = false;
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing drops this welcome screen, so back from MainActivity does not return to
            // it.
            finish();
        }
    }

    /**
     * Expects an ad that has loaded. Unregistering first detaches views from any earlier
     * registration, and each call inflates and adds another fb_native_ad_fb layout to the
     * container.
     */
    public final void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_fb, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // The options view replaces whatever the choices container held and is placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE rather than GONE, so it still
        // takes its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable views. The media
        // view and icon go to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
