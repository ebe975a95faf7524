/*
 * Handler for StartActivity. Message code 1111, the code SplashAdListener posts to
 * StartActivity.handler, opens MainActivity and finishes StartActivity. Any other code is ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.melrarix.allvideodownloader.MainActivity;
import com.melrarix.allvideodownloader.StartActivity;

public class StartHandler extends Handler {

    public final StartActivity activity;

    public StartHandler(StartActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMessage(Message msg){

        if (msg.what == 1111) {
            Intent i = new Intent(activity, MainActivity.class);
            activity.startActivity(i);
            activity.finish();
        }
    }
}
