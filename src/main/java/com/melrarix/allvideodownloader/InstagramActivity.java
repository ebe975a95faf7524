package com.melrarix.allvideodownloader;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import app.ads.InstagramDialogRunnable;

/**
 * HomeActivity's download screen for Instagram links, with a popup when offline.
 */
public class InstagramActivity extends HomeActivity {

    public Dialog popupDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new NetworkDialogTask()).start();
    }

    public void dismissPopup(View v) {
        popupDialog.dismiss();
    }

    /** Checks the network off the UI thread; offline, the popup is shown on the UI thread. */
    public class NetworkDialogTask implements Runnable {
        public InstagramActivity activity = InstagramActivity.this;

        @Override
        public void run() {
            if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                activity.runOnUiThread(new InstagramDialogRunnable(this));
            }
        }
    }
}
