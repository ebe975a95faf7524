package app.ads;

import android.widget.VideoView;

/**
 * Plays one path in a VideoView; the video loops once prepared.
 */
public class VideoPlayerViewer {

    public static class Holder {
        public VideoView videoView;
    }

    public final Holder holder = new Holder();

    public VideoPlayerViewer(VideoView videoView) {
        holder.videoView = videoView;
    }

    public void play(String path) {
        holder.videoView.setOnPreparedListener(new PlayerPreparedListener(this, holder));
        holder.videoView.setVideoPath(path);
    }
}
