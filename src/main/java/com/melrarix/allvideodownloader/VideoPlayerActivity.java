/*
 * Plays the address in the "video" extra in the screen's VideoView through VideoPlayerViewer,
 * which makes the video loop once it is prepared.
 */
package com.melrarix.allvideodownloader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.VideoPlayerViewer;

/**
 * Plays the "video" address, looping.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        new VideoPlayerViewer(findViewById(R.id.video)).play(getIntent().getStringExtra("video"));
    }
}
