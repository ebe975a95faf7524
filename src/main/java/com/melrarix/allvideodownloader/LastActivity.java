/*
 * Shows a farewell screen that promotes six store listings and puts a full-screen Audience Network
 * interstitial in front of leaving the app. onCreate starts loading the interstitial, gives each
 * of the six image tiles a scrolling name and a shake animation, and makes each tile open a store
 * page. The exit button sets SplashActivity.exitFlag and calls showAdOrExit. When an ad is loaded,
 * showAdOrExit shows a short loading dialog and then the ad after 2000 ms. Otherwise it opens
 * ExitActivity and finishes. The ad's events go to a LastInterstitialListener that is given this
 * activity.
 */
package com.melrarix.allvideodownloader;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;

import app.ads.LastInterstitialListener;

import java.util.List;

public class LastActivity extends AppCompatActivity {

    public TextView exitButton;
    public static Handler handler;
    /**
     * Holds the loading dialog created in showAdOrExit, so that the delayed runnable dismisses
     * that same instance.
     */
    public Dialog adDialog;
    public Animation shakeAnimation;
    /**
     * Stays null when the id string is null, and both loadAd and showAdOrExit check for that
     * before using it.
     */
    public InterstitialAd interstitialAd;
    public ImageView saxVideoImage, liveVideoCallImage, liveTvImage, screenRecorderImage, recoverDeleteImage, rtoVehicleImage;
    public TextView adNameSax, adNameLiveVideo, adNameLiveTv, adNameScreen, adNameRecover, adNameRto;

    /**
     * Back starts MainActivity instead of running the default behaviour. This activity is not
     * finished here, so it stays on the back stack beneath the new screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LastActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);
        // The ad is built only when the id string is non-null. Otherwise interstitialAd stays null
        // and every later ad call in this class is skipped.
        if (getResources().getString(R.string.facebook_fullscreen_id) != null) {
            this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_fullscreen_id));
            // Adds this device id to the SDK's test-device list, so requests from that device are
            // served test ads.
            AdSettings.addTestDevice("ca6e310c-b25c-4e5b-81ee-b2e1bd5a337d");
            this.interstitialAd.setAdListener(new LastInterstitialListener(this));
            this.interstitialAd.loadAd();
        }
        // Starts another load on the same ad object right after the one in the block above. It
        // does nothing when the block was skipped.
        loadAd();


        saxVideoImage = findViewById(R.id.saxvideo);
        liveVideoCallImage = findViewById(R.id.livevideocall);
        liveTvImage = findViewById(R.id.livetv);
        screenRecorderImage = findViewById(R.id.screenrecorder);
        recoverDeleteImage = findViewById(R.id.recoverdelete);
        rtoVehicleImage = findViewById(R.id.rtovehical);

        adNameSax = findViewById(R.id.adsnamesax);
        adNameLiveVideo = findViewById(R.id.adsnamelivevideo);
        adNameLiveTv = findViewById(R.id.adsnamelivetv);
        adNameScreen = findViewById(R.id.adsnamescreen);
        adNameRecover = findViewById(R.id.adsnamerecover);
        adNameRto = findViewById(R.id.adsnamerto);
        exitButton = findViewById(R.id.exit);

        exitButton.setOnClickListener(v -> {
            // The flag is set before showAdOrExit runs, so it is already true when ExitActivity
            // starts or any ad callback fires.
            SplashActivity.exitFlag=true;
            showAdOrExit();
        });

        adNameSax.setText("SAX Video Player");
        // Selecting a label lets it scroll if its layout uses marquee ellipsizing. Each of the six
        // labels is selected once for that reason.
        adNameSax.setSelected(true);
        adNameLiveVideo.setText("Live Video Call");
        adNameLiveVideo.setSelected(true);
        adNameLiveTv.setText("Live TV All Channels Free Online Guide");
        adNameLiveTv.setSelected(true);
        adNameScreen.setText("Screen Recorder - Video Call Recorder With Audio");
        adNameScreen.setSelected(true);
        adNameRecover.setText("Recover Deleted All Files, Photos and Contacts");
        adNameRecover.setSelected(true);
        adNameRto.setText("RTO Vehicle Information");
        adNameRto.setSelected(true);

        // A fresh Animation is loaded for every tile, because one instance shared by several views
        // would run on a single timeline. The field ends up holding only the last one.
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        saxVideoImage.startAnimation(shakeAnimation);
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        liveVideoCallImage.startAnimation(shakeAnimation);
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        liveTvImage.startAnimation(shakeAnimation);
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        screenRecorderImage.startAnimation(shakeAnimation);
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        recoverDeleteImage.startAnimation(shakeAnimation);
        shakeAnimation = AnimationUtils.loadAnimation(LastActivity.this, R.anim.shake_animation);
        rtoVehicleImage.startAnimation(shakeAnimation);


        saxVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store URL is opened through an ACTION_VIEW intent. When no installed app can
                // handle it, ActivityNotFoundException is caught and the tap does nothing.
                final String saxPlayerApp = "https://play.google.com/store/apps/details?id=com.example.videoplayer";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(saxPlayerApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {

                }


            }
        });
        liveVideoCallImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first tile: a view intent on a store URL, with a missing
                // handler swallowed.
                final String liveVideoApp = "https://play.google.com/store/apps/details?id=com.example.videocall";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideoApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {
                }
            }
        });

        liveTvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String liveTvApp = "https://play.google.com/store/apps/details?id=com.example.tvguide";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveTvApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {

                }


            }
        });
        screenRecorderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String screenRecorderApp = "https://play.google.com/store/apps/details?id=com.example.screenrecorder";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(screenRecorderApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {

                }


            }
        });
        recoverDeleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String recoverApp = "https://play.google.com/store/apps/details?id=com.example.filerecovery";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(recoverApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {

                }


            }
        });
        rtoVehicleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String rtoVehicleApp = "https://play.google.com/store/apps/details?id=com.example.vehicleinfo";
                Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(rtoVehicleApp));
                try {
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException anfe) {

                }


            }
        });
    }

    /**
     * Starts another fetch on the existing interstitial, and is a no-op when onCreate left it
     * null.
     */
    public void loadAd() {

        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd();
        }

    }

    /**
     * Takes one of two paths. With a loaded ad, it shows a cancelable transparent dialog and, 2000
     * ms later, the ad itself. With no ad object or no loaded ad, it goes straight to
     * ExitActivity.
     */
    public void showAdOrExit() {
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            try {
                this.adDialog = new Dialog(this, R.style.Transparent);
                this.adDialog.setContentView(R.layout.ads_dilog);
                this.adDialog.setCancelable(true);
                // The dialog is not shown once the activity is finishing, because showing a window
                // for a closing activity can fail. The catch covers any other error from building
                // or showing it.
                if (!isFinishing()) {
                    this.adDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new Handler posts to the current thread's looper and keeps this activity
            // referenced until the 2000 ms delay ends.
            new Handler().postDelayed(() -> {
                try {
                    // The user may already have cancelled the dialog, so it is dismissed only
                    // while still showing.
                    if (this.adDialog != null && this.adDialog.isShowing()) {
                        this.adDialog.dismiss();
                    }
                    // Show the ad only while this app is in the foreground
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // A null process list counts as not in the foreground. In that case the ad is
                    // skipped and the screen stays as it is.
                    List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
                    boolean isAppRunning = false;
                    if (procInfos != null) {
                        String packageName = getPackageName();
                        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                            // The app's default process is named after its package, so a
                            // foreground entry with that name means this app is visible.
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(packageName)) {
                                isAppRunning = true;
                                break;
                            }
                        }
                    }
                    if (isAppRunning) {
                        this.interstitialAd.show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        } else {
            // Finishing after starting ExitActivity removes this screen from the back stack.
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
