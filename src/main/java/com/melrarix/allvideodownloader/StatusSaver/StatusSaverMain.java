package com.melrarix.allvideodownloader.StatusSaver;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

// SKELETON: replaced by the status saver work.
public class StatusSaverMain extends AppCompatActivity {

    public static Handler A;
    public NativeBannerAd nativeBannerAd;
    public NativeAd nativeAd;

    public void showNativeAd(NativeAd nativeAd) {
    }
}
