/*
 * Starts All_RecentStories_Activity from StatusSaverMain when a message whose what is 1112
 * arrives; other messages are ignored. The no-argument Handler constructor binds it to the Looper
 * of the thread that creates it.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.melrarix.allvideodownloader.StatusSaver.All_RecentStories_Activity;
import com.melrarix.allvideodownloader.StatusSaver.StatusSaverMain;

public class StatusSaverMessageHandler extends Handler {
    public final StatusSaverMain main;

    public StatusSaverMessageHandler(StatusSaverMain main) {
        this.main = main;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1112) {
            Intent i = new Intent(main, All_RecentStories_Activity.class);
            main.startActivity(i);
        }
    }
}
