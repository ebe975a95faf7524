// Replacement for the video player library's view used here: a VideoView that remembers the one playing.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class JCVideoPlayer extends VideoView {

    private static JCVideoPlayer playing;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        super.start();
        playing = this;
    }

    /** Stops and releases the last started player, and forgets it. */
    public static void L() {
        if (playing != null) {
            playing.stopPlayback();
            playing = null;
        }
    }
}
