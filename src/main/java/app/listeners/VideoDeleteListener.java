/*
 * When the dialog button is clicked, deletes the file behind the player's videoPath. On success it
 * reports the file through onFileDeleted, then finishes the player and shows a toast. If the file
 * does not exist nothing happens, and a failed delete only prints the path.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.melrarix.allvideodownloader.StatusSaver.All_Saved_VideoPlayer;

import java.io.File;

public class VideoDeleteListener implements DialogInterface.OnClickListener {
    public final All_Saved_VideoPlayer player;

    public VideoDeleteListener(All_Saved_VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(player.videoPath);
        // Using Uri.getPath lets a file: URI string and a plain path both name the file on disk.
        File file = new File(uri.getPath());
        if (file.exists()) {
            if (file.delete()) {
                // Built from the raw videoPath string, not the Uri path.
                File item = new File(player.videoPath);
                player.onFileDeleted(item);
                player.finish();
                Toast.makeText(player, "Video Deleted Successfully....", Toast.LENGTH_SHORT).show();
            } else {
                System.out.println("file not Deleted :" + uri.getPath());

            }
        }

    }
}
