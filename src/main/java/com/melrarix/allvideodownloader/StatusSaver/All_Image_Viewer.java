/*
 * Shows the recent status images one per page, starting at the "Position" extra, or at 0 when the
 * extra is absent. Save looks up RecentImageStore.imageList by the pager's current index and
 * copies that file into the saved folder, so the index is right only while the pager shows that
 * same list in that same order.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.melrarix.allvideodownloader.R;

import app.adapters.ImagePagerAdapter;
import app.storage.RecentImageStore;
import app.storage.SavedMediaStore;

/**
 * Pages through the recent status images from "Position"; Save copies the shown one.
 */
public class All_Image_Viewer extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
        Button save = findViewById(R.id.action_btn);
        save.setText("Save");
        save.setOnClickListener(view -> SavedMediaStore.save(this, RecentImageStore.imageList.get(viewPager.getCurrentItem()).path));
    }
}
