package com.melrarix.allvideodownloader;

import android.app.Dialog;
import android.view.View;

// SKELETON: replaced by the download screens work.
public class InstagramActivity extends HomeActivity {

    public Dialog popupDialog;

    public void dismissPopup(View v) {
    }

    public class NetworkDialogTask {
        public InstagramActivity activity = InstagramActivity.this;
    }
}
