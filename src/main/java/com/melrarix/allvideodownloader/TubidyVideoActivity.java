package com.melrarix.allvideodownloader;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the offline dialog that its NetworkDialogTask shows through its dialog runnable.
 */
public class TubidyVideoActivity extends AppCompatActivity {

    public Dialog dialog;

    public void closeDialog(View v) {
        dialog.dismiss();
    }

    public class NetworkDialogTask {
        public TubidyVideoActivity activity = TubidyVideoActivity.this;
    }
}
