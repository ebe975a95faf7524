package app.storage;

import app.listeners.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved status images that All_SavedImage_Viewer pages through, and the folder listing that
 * fills every media list.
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
}
