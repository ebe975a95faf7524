package com.melrarix.allvideodownloader.StatusSaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.melrarix.allvideodownloader.R;

import app.adapters.SavedImageRecyclerAdapter;
import app.adapters.SavedVideoRecyclerAdapter;
import app.listeners.SavedStoriesAdListener;
import app.storage.SavedMediaStore;

import java.io.File;

/**
 * The saved statuses: images and videos of the saved folder, listed afresh on each return, and a
 * native banner.
 */
public class All_SavedStories_Activity extends AppCompatActivity {

    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_stories);

        nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_native_banner_id));
        nativeBannerAd.setAdListener(new SavedStoriesAdListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        File folder = SavedMediaStore.folder();
        // One list object for the pager and the adapter, which ImageDeleteListener removes from.
        SavedMediaStore.imageList = SavedMediaStore.list(folder, ".jpg", ".png");
        ((RecyclerView) findViewById(R.id.image_list)).setAdapter(new SavedImageRecyclerAdapter(this, SavedMediaStore.imageList));
        ((RecyclerView) findViewById(R.id.video_list)).setAdapter(new SavedVideoRecyclerAdapter(this, SavedMediaStore.list(folder, ".mp4")));
    }
}
