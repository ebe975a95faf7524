package com.melrarix.allvideodownloader.StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAd;

// SKELETON: replaced by the status saver work.
public class All_RecentStories_Activity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;
}
