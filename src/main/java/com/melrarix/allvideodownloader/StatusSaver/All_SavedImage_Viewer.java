/*
 * Shows the saved status images one per page, from the "Position" extra, and lets the user delete
 * the page being shown. position follows the pager through onPageSelected, so ImageDeleteListener,
 * which is handed this activity, can find the shown image when Yes is tapped. No goes to
 * ImageDeleteCancelListener, and onFileDeleted asks the media scanner to rescan the removed path.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.melrarix.allvideodownloader.R;

import app.adapters.SavedImagePagerAdapter;
import app.listeners.ImageDeleteCancelListener;
import app.listeners.ImageDeleteListener;

import java.io.File;

/**
 * Pages through the saved status images from "Position"; Delete asks, then removes the shown one.
 */
public class All_SavedImage_Viewer extends AppCompatActivity {

    /**
     * The shown page, which ImageDeleteListener deletes.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image);

        // Without the extra, position starts at 0, the pager's first page.
        position = getIntent().getIntExtra("Position", 0);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new SavedImagePagerAdapter(this));
        // The page-change listener is added after this call, so position is already set from the
        // extra and matches the starting page.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
            }
        });
        Button delete = findViewById(R.id.action_btn);
        delete.setText("Delete");
        // The dialog is built anew on each tap, so every Delete press asks again.
        delete.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Delete this image?")
                .setPositiveButton("Yes", new ImageDeleteListener(this))
                .setNegativeButton("No", new ImageDeleteCancelListener(this))
                .show());
    }

    /**
     * Tells the media store that the file is gone.
     */
    public void onFileDeleted(File file) {
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
    }
}
