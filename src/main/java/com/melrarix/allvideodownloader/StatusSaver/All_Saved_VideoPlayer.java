package com.melrarix.allvideodownloader.StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

// SKELETON: replaced by the status saver work.
public class All_Saved_VideoPlayer extends AppCompatActivity {

    public String videoPath;

    public void onFileDeleted(File file) {
    }
}
