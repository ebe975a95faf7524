/*
 * Click handler that dismisses the HomeActivity's videoDialog and then calls JCVideoPlayer.L(),
 * keeping that order on every click.
 */
package app.ads;

import android.view.View;

import com.melrarix.allvideodownloader.HomeActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class CloseVideoClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public CloseVideoClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.videoDialog.dismiss();
        JCVideoPlayer.L();
    }
}
