/*
 * A dialog click handler whose onClick does nothing; the player passed to the constructor is not
 * stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melrarix.allvideodownloader.StatusSaver.All_Saved_VideoPlayer;

public class VideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public VideoDeleteCancelListener(All_Saved_VideoPlayer player) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
