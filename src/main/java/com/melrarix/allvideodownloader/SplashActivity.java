package com.melrarix.allvideodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import app.ads.SplashAdListener;
import app.ads.WelcomePrefs;
import d.h.a.b.a.w.c_2;
import d.h.a.b.e.a.ml2;

/**
 * Entry screen. It starts the ad SDKs, then opens StartActivity on the first run or MainActivity
 * after 3000 ms.
 */
public class SplashActivity extends AppCompatActivity {

    public WelcomePrefs preferences;
    public Handler handler;
    public static InterstitialAd interstitialAd;
    /**
     * Static flags shared across activities: LastActivity sets exitFlag and StartActivity sets
     * adShownFlag.
     */
    public  static boolean adReadyFlag=false,adLoadedFlag=false,exitFlag=false;
    public static boolean adShownFlag =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        c_2 onInitializationCompleteListener = initializationStatus -> {

        };
        ml2.c().a(this, null, onInitializationCompleteListener);

        AudienceNetworkAds.initialize(this);


        if (getResources().getString(R.string.facebook_fullscreen_id) != null) {
            // Writes the static field, so StartActivity can show and destroy this ad after the
            // splash has finished. Each new SplashActivity replaces it.
            this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_fullscreen_id));
            AdSettings.addTestDevice("010b5cbc-3378-4b97-9944-195aa4daffa5");
            this.interstitialAd.setAdListener(new SplashAdListener(this));
            this.interstitialAd.loadAd();
        }
        loadAd();
        handler = new Handler();
        preferences = new WelcomePrefs(SplashActivity.this);
        // A missing "first" key reads as false and takes the welcome branch, which stores true, so
        // later launches take the 3000 ms way to MainActivity.
        if (preferences.prefs.getBoolean("first", false)) {
            this.handler = new Handler();
            // The runnable holds this activity until onDestroy removes it, so leaving within
            // 3000 ms opens nothing.
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(SplashActivity.this.getApplicationContext(), MainActivity.class));
                    SplashActivity.this.finish();
                }
            }, 3000);

        } else {
            preferences.setFirstRun(true);
            startActivity(new Intent(SplashActivity.this, StartActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void loadAd() {

        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd();
        }

    }
}
