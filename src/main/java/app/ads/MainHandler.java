/*
 * Routes messages posted to the main screen's handler. A message whose what is 1114 starts
 * SocialMediaActivity, and 1115 starts HistoryActivity; any other what value is ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.melrarix.allvideodownloader.HistoryActivity;
import com.melrarix.allvideodownloader.MainActivity;
import com.melrarix.allvideodownloader.SocialMediaActivity;

/**
 * Uses the no-argument Handler constructor, so it is tied to the Looper of the thread that creates
 * it and handles messages there.
 */
public class MainHandler extends Handler {
    public final MainActivity activity;

    public MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1114) {
            activity.startActivity(new Intent(activity.getApplicationContext(), SocialMediaActivity.class));
        } else if (msg.what == 1115) {
            activity.startActivity(new Intent(activity.getApplicationContext(), HistoryActivity.class));
        }
    }
}
