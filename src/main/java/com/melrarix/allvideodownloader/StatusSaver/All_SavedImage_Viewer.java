package com.melrarix.allvideodownloader.StatusSaver;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

// SKELETON: replaced by the status saver work.
public class All_SavedImage_Viewer extends AppCompatActivity {

    public int position;

    public void onFileDeleted(File file) {
    }
}
