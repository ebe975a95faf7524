/*
 * Shows every file of the download folder in a three-column grid. The empty suffix matches any
 * name, but the folder is read only once, when the screen is created, so videos downloaded later
 * appear only after the screen is opened again.
 */
package com.melrarix.allvideodownloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SavedVideoRecyclerAdapter;
import app.storage.SavedMediaStore;

/**
 * The downloaded videos; a tap plays one in All_Saved_VideoPlayer.
 */
public class HistoryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // "" matches every file name.
        list.setAdapter(new SavedVideoRecyclerAdapter(this, SavedMediaStore.list(HomeActivity.downloadFolder(), "")));
    }
}
