package app.storage;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import app.listeners.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved status images that All_SavedImage_Viewer pages through, the saved folder, and the
 * folder listing and file copy that the media screens share.
 */
public class SavedMediaStore {
    public static ArrayList<MediaItem> imageList = new ArrayList<>();

    /**
     * The files of a folder whose names end with one of the suffixes, sorted by name; a missing
     * folder gives an empty list.
     */
    public static ArrayList<MediaItem> list(File folder, String... suffixes) {
        ArrayList<MediaItem> items = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files);
        for (File file : files) {
            for (String suffix : suffixes) {
                if (file.isFile() && file.getName().toLowerCase().endsWith(suffix)) {
                    MediaItem item = new MediaItem();
                    item.setName(file.getName());
                    item.path = file.getAbsolutePath();
                    items.add(item);
                    break;
                }
            }
        }
        return items;
    }

    /**
     * The folder the status saver saves into.
     */
    public static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaver");
    }

    /**
     * Copies a file into the saved folder under its own name, and says whether it worked.
     */
    public static void save(Context context, String path) {
        File source = new File(path);
        folder().mkdirs();
        String message = "Saved";
        try {
            copy(new FileInputStream(source), new FileOutputStream(new File(folder(), source.getName())));
        } catch (IOException e) {
            message = "Not saved";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the stream and closes both ends.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try (in; out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
