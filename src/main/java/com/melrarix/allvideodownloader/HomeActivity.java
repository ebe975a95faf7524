package com.melrarix.allvideodownloader;

import android.app.Dialog;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: replaced by the download screens work.
public class HomeActivity extends AppCompatActivity {

    public Dialog videoDialog;

    public class DownloadTask extends AsyncTask<String, Void, String> {
        public DownloadTask(HomeActivity activity) {
        }

        @Override
        protected String doInBackground(String... urls) {
            return null;
        }
    }
}
