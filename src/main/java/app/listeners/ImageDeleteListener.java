/*
 * When the dialog button is clicked, deletes the image at the viewer's current position, using the
 * path stored at that index of SavedImageRecyclerAdapter's static list. Only after the file is
 * gone from disk does it drop the list entry, close the viewer, show a toast and report the file
 * through onFileDeleted.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import app.adapters.SavedImageRecyclerAdapter;

import com.melrarix.allvideodownloader.StatusSaver.All_SavedImage_Viewer;

import java.io.File;

public class ImageDeleteListener implements DialogInterface.OnClickListener {
    public final All_SavedImage_Viewer viewer;

    public ImageDeleteListener(All_SavedImage_Viewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String path = SavedImageRecyclerAdapter.items.get(viewer.position).path;
        Uri uri = Uri.parse(path);
        // Going through Uri.getPath lets both a plain path and a file: URI string name the file on
        // disk; if the file does not exist, the click does nothing.
        File file = new File(uri.getPath());
        if (file.exists()) {
            if (file.delete()) {
                // Removes by the same index used for the lookup, keeping the list in step with the
                // files on disk.
                SavedImageRecyclerAdapter.items.remove(viewer.position);
                viewer.finish();
                Toast.makeText(viewer, "Image Deleted Successfully....", Toast.LENGTH_SHORT).show();
                // Built from the raw stored string, not the Uri path.
                File item = new File(path);
                viewer.onFileDeleted(item);

            } else {
                System.out.println("file not Deleted :" + uri.getPath());

            }
        }
    }
}
