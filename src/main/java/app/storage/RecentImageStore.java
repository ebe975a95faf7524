package app.storage;

import app.listeners.MediaItem;

import java.util.ArrayList;

/**
 * The recent status images that All_Image_Viewer pages through.
 */
public class RecentImageStore {
    public static ArrayList<MediaItem> imageList = new ArrayList<>();
}
