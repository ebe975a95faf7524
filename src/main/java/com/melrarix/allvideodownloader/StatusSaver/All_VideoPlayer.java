package com.melrarix.allvideodownloader.StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the status saver work.
public class All_VideoPlayer extends AppCompatActivity {
}
