/*
 * Click handler bound to one URL. It launches VideoPlayerActivity with the URL under the "video"
 * extra, then dismisses HomeActivity's videoDialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.melrarix.allvideodownloader.HomeActivity;
import com.melrarix.allvideodownloader.VideoPlayerActivity;

public class PlayVideoClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final String url;

    public PlayVideoClickListener(HomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // The receiving activity has to read this same "video" key to get the URL.
        intent.putExtra("video", url);
        activity.startActivity(intent);
        activity.videoDialog.dismiss();
    }
}
