/*
 * Click handler bound to one URL. Each click builds a new HomeActivity.DownloadTask for that URL,
 * so repeated clicks start separate tasks.
 */
package app.ads;

import android.view.View;

import com.melrarix.allvideodownloader.HomeActivity;

public class DownloadClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final String url;

    public DownloadClickListener(HomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {

        activity.new DownloadTask(activity).execute(url);
    }
}
