/*
 * Plays the saved video whose path arrives in the "Vplay" extra, looping through
 * VideoPlayerViewer, and puts Delete behind a Yes/No dialog. The path is kept in videoPath so that
 * VideoDeleteListener, which is handed this activity, can reach the file. After removal,
 * onFileDeleted asks the media scanner to rescan that path.
 */
package com.melrarix.allvideodownloader.StatusSaver;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melrarix.allvideodownloader.R;

import app.ads.VideoPlayerViewer;
import app.listeners.VideoDeleteCancelListener;
import app.listeners.VideoDeleteListener;

import java.io.File;

/**
 * Plays a saved video ("Vplay") in a loop; Delete asks, then removes it.
 */
public class All_Saved_VideoPlayer extends AppCompatActivity {

    /**
     * Set once in onCreate and not changed afterwards.
     */
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_video);

        videoPath = getIntent().getStringExtra("Vplay");
        new VideoPlayerViewer(findViewById(R.id.video_view)).play(videoPath);
        Button delete = findViewById(R.id.action_btn);
        delete.setText("Delete");
        // The dialog is built on each tap, so every press of Delete asks again.
        delete.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setMessage("Delete this video?")
                .setPositiveButton("Yes", new VideoDeleteListener(this))
                .setNegativeButton("No", new VideoDeleteCancelListener(this))
                .show());
    }

    /**
     * Tells the media store that the file is gone.
     */
    public void onFileDeleted(File file) {
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
    }
}
