package com.melrarix.allvideodownloader;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the download screens work.
public class VideoPlayerActivity extends AppCompatActivity {
}
