/*
 * Reads the statuses folder once on create. Its .jpg and .png files fill both
 * RecentImageStore.imageList and the image grid, and its .mp4 files fill the video grid, each
 * sorted by name. A missing folder gives empty grids. A native banner loads alongside through
 * RecentStoriesAdListener.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.melrarix.allvideodownloader.R;

import app.adapters.ImageRecyclerAdapter;
import app.adapters.VideoRecyclerAdapter;
import app.listeners.RecentStoriesAdListener;
import app.storage.RecentImageStore;
import app.storage.SavedMediaStore;

import java.io.File;

/**
 * The statuses WhatsApp keeps: a grid of images, a grid of videos and a native banner.
 */
public class All_RecentStories_Activity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_stories);

        // list lowercases names before matching, so .JPG or .MP4 files are listed too; files with
        // any other ending are skipped.
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // All_Image_Viewer pages through this list.
        RecentImageStore.imageList = SavedMediaStore.list(statuses, ".jpg", ".png");
        ((RecyclerView) findViewById(R.id.image_list)).setAdapter(new ImageRecyclerAdapter(this, RecentImageStore.imageList, 0));
        ((RecyclerView) findViewById(R.id.video_list)).setAdapter(new VideoRecyclerAdapter(this, SavedMediaStore.list(statuses, ".mp4")));

        // Kept in a field so the banner stays referenced while it loads.
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner_id));
        nativeBannerAd.setAdListener(new RecentStoriesAdListener(this));
        nativeBannerAd.loadAd();
    }
}
