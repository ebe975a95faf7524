/*
 * Plays the recent status video named by the "Vplay" extra in a loop. Save copies that same file
 * into the saved folder under its own name and shows a toast that says whether the copy worked.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.melrarix.allvideodownloader.R;

import app.ads.VideoPlayerViewer;
import app.storage.SavedMediaStore;

/**
 * Plays a recent status video ("Vplay") in a loop; Save copies it.
 */
public class All_VideoPlayer extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video);

        String path = getIntent().getStringExtra("Vplay");
        new VideoPlayerViewer(findViewById(R.id.video_view)).play(path);
        Button save = findViewById(R.id.action_btn);
        save.setText("Save");
        save.setOnClickListener(view -> SavedMediaStore.save(this, path));
    }
}
