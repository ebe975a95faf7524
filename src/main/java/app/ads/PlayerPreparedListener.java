/*
 * Once the MediaPlayer is prepared, turns on looping and starts the holder's videoView, so
 * playback begins only after preparation and then repeats.
 */
package app.ads;

import android.media.MediaPlayer;

public class PlayerPreparedListener  implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerViewer.Holder holder;

    public PlayerPreparedListener(VideoPlayerViewer viewer, VideoPlayerViewer.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        holder.videoView.start();
    }
}
