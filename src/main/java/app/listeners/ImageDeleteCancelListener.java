/*
 * A dialog click handler whose onClick does nothing; the viewer passed to the constructor is not
 * stored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melrarix.allvideodownloader.StatusSaver.All_SavedImage_Viewer;

public class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public ImageDeleteCancelListener(All_SavedImage_Viewer viewer) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
