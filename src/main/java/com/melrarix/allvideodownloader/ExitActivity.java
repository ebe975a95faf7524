package com.melrarix.allvideodownloader;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;

// SKELETON: replaced by the exit flow work.
public class ExitActivity extends AppCompatActivity {

    public NativeAd nativeAd;

    public void inflateNativeAd(NativeAd nativeAd) {
    }
}
