/*
 * Runs the main menu. It fills a container with an AdView banner sized to the screen width and
 * makes sure a NativeAdBottomSheet exists. It also warns with a dialog when there is no Wi-Fi or
 * mobile connection, asks for storage, contacts and phone permissions, and routes two buttons to
 * SocialMediaActivity and HistoryActivity. Back runs BackPressHandler.handle, then opens
 * LastActivity and finishes this screen.
 */
package com.melrarix.allvideodownloader;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import app.ads.MainHandler;
import app.ads.NativeAdBottomSheet;
import d.h.a.b.a.e_2;
import d.h.a.b.a.f_2;

public class MainActivity extends AppCompatActivity {
    public RelativeLayout adContainer;
    public AdView adView;
    public RelativeLayout socialButton, historyButton;
    public Dialog networkDialog;

    /**
     * The request code 303 is passed to requestPermissions and tags this request in any result
     * callback.
     */
    public int permissionRequestCode = 303;
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CONTACTS};

    @Override
    public void onBackPressed() {

        // BackPressHandler.handle runs before the switch to LastActivity. finish then removes this
        // menu, so the MainActivity that LastActivity opens on back is the only one.
        BackPressHandler.handle();
        Intent intent = new Intent(MainActivity.this, LastActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which comes after it here, or it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The MainHandler is built with this activity but is not stored, so only what its
        // constructor does has any effect.
        MainHandler noUseHandler = new MainHandler(MainActivity.this);
        this.adContainer = findViewById(R.id.admob);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.admob_banner_id));
        this.adContainer.addView(adView);

        e_2.a requestBuilder = new e_2.a();
        requestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = requestBuilder.a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in dp is pixels divided by density, then truncated. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392 and is passed with this context to f_2.a.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.a(this, adWidth);
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);
        // A new NativeAdBottomSheet is constructed only while the static instance is null. The new
        // object is not kept in any local or field here.
        if (NativeAdBottomSheet.instance == null) {
            new NativeAdBottomSheet(MainActivity.this);

        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only Wi-Fi and mobile count as connected. No active network, or any other network type,
        // leads to the dialog.
        boolean connected = (activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE));
        if (!connected) {
            if (this.networkDialog != null && this.networkDialog.isShowing()) {
                this.networkDialog.dismiss();
                this.networkDialog = null;
            }
            networkDialog = new Dialog(this, R.style.Transparent);
            networkDialog.setContentView(R.layout.video_network);
            networkDialog.setCancelable(true);
            TextView ok = networkDialog.findViewById(R.id.ok);
            // OK finishes the activity. Cancelling the dialog instead leaves the user on this
            // screen.
            ok.setOnClickListener(v -> finish());
            if (!isFinishing()) {
                networkDialog.show();
            }
        }

        // allGranted stays true below API 23, so no request is made there. One missing permission is enough
        // to request the whole array again.
        boolean allGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions != null) {
                for (String s : permissions) {
                    if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
        }
        if (!allGranted) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }


        socialButton = findViewById(R.id._home_btn1);
        historyButton = findViewById(R.id._home_btn);

        // Each button starts its screen from the application context and leaves this menu open
        // underneath.
        socialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SocialMediaActivity.class));
            }
        });

        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HistoryActivity.class));
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
