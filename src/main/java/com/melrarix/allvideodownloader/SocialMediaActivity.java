/*
 * Shows a menu of three buttons that lead to HomeActivity, InstagramActivity and StatusSaverMain,
 * and spaces interstitial ads across those taps. onCreate sets up the interstitial helper with the
 * admob_fullscreen_id string, starts a load and attaches a SocialMediaAdListener. It then requests
 * a native ad whose result is drawn into a TemplateView. Each of the three buttons starts its
 * screen first and then calls countAndShowAd, which uses the click counter to decide whether to
 * show the interstitial.
 */
package com.melrarix.allvideodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SocialMediaAdListener;
import com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain;
import com.google.android.ads.nativetemplates.TemplateView;

import d.h.a.b.a.d_2;
import d.h.a.b.a.e_2;
import d.h.a.b.a.i;
import d.h.a.b.a.t.g_2;
import d.h.a.b.e.a.bb;
import d.h.a.b.e.a.dj2;
import d.h.a.b.e.a.e5;
import d.h.a.b.e.a.lj2;

public class SocialMediaActivity extends AppCompatActivity {


    public static Handler handler;
    public RelativeLayout faceBtn, instaBtn, whatsappBtn, backBtn;
    public i interstitialHelper;

    public d.h.a.a.a.a nativeAdStyles;
    public TemplateView nativeAdView = null;

    /**
     * Click counter that cycles from 0 to 4, read only by countAndShowAd.
     */
    public int count = 0;

    @Override
    public void onBackPressed(){
        // Only BackPressHandler.handle runs. The default back behaviour is not called, so the back
        // key alone does not close this screen.
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_social_media);

        interstitialHelper = new i(this);
        interstitialHelper.a(getResources().getString(R.string.admob_fullscreen_id));
        loadAd();


        // The listener is constructed with this activity.
        interstitialHelper.a(new SocialMediaAdListener(this));

        nativeAdView = findViewById(R.id.my_template);
        nativeAdStyles = new d.h.a.a.a.a();

        // Build the native ad loader and show the loaded ad in the template view
        String nativeAdUnitId = getString(R.string.admob_native_id);
        c.x.b_2.a(this, "context cannot be null");
        lj2 loaderBuilder = dj2.j.b.a(this, nativeAdUnitId, new bb());
        // On each arriving native ad, the styles object is applied to the template before the ad
        // is set on it.
        g_2.a nativeAdListener = nativeAd -> {
            nativeAdView.setStyles(nativeAdStyles);
            nativeAdView.setNativeAd(nativeAd);
        };
        // A RemoteException while adding the listener is logged, and the builder is still used
        // below.
        try {
            loaderBuilder.a(new e5(nativeAdListener));
        } catch (RemoteException e) {
            c.x.b_2.c("Failed to add google native ad listener", e);
        }
        d_2 adLoader;
        // If building fails, adLoader stays null and no request is sent, so the template stays
        // empty.
        try {
            adLoader = new d_2(this, loaderBuilder.J0());
        } catch (RemoteException e) {
            c.x.b_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        e_2.a requestBuilder = new e_2.a();
        requestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
        if (adLoader != null) {
            adLoader.a(requestBuilder.a());
        }

        faceBtn = findViewById(R.id._face_btn);
        instaBtn = findViewById(R.id.insta_btn);
        backBtn = findViewById(R.id.back_btn);
        whatsappBtn = findViewById(R.id.whatsapp_btn);
        faceBtn.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            countAndShowAd();

        });

        instaBtn.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), InstagramActivity.class));
             countAndShowAd();

        });

        whatsappBtn.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), StatusSaverMain.class));
             countAndShowAd();

        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed here only runs BackPressHandler.handle. The finish call that
                // follows is what actually closes the screen.
                onBackPressed();
                finish();
            }
        });
    }

    /**
     * Any exception from building or sending the request is printed and swallowed, so onCreate
     * carries on.
     */
    public final void loadAd() {


        try {
            if (interstitialHelper != null) {
                e_2.a requestBuilder = new e_2.a();
                requestBuilder.a.a("C68053D076017E2F8591897B2342DF90");
                e_2 interstitialAdRequest = requestBuilder.a();
                interstitialHelper.a.a(interstitialAdRequest.a);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    // Shows the interstitial on the second of every five clicks, if it is loaded
    public final void countAndShowAd() {
        // Trace: the first click moves count from 0 to 1. On the second click, if the helper check
        // passes, the ad is shown and count becomes 2. Clicks three to five raise count to 5,
        // which resets it to 0. If the check fails at count 1, count still advances and that cycle
        // shows nothing.
        if (this.interstitialHelper != null && this.interstitialHelper.a.b() && count == 1) {
            this.interstitialHelper.a.c();
            count++;
        } else {
            ++count;
            if (count == 5) {
                count = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * A static entry point that reloads the interstitial on the given instance by calling its
     * loadAd.
     */
    public static void refreshAdFromStatic(SocialMediaActivity social){
        social.loadAd();

    }


}
