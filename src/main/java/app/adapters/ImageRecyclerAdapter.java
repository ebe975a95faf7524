/*
 * Binds a grid of image thumbnails from a list of MediaItem entries. onCreateViewHolder inflates
 * custom_row_for_image and keeps its ImageView. onBindViewHolder loads the item's file at a size
 * derived from the screen width and attaches an ImageClickListener for that position. The list
 * lives in a static field that each constructor call replaces, so the most recently built adapter
 * decides what every instance and every click listener reads.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MediaItem;

import com.melrarix.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int type;
    /**
     * Static and shared by all instances; the constructor overwrites it, and ImageClickListener
     * reads it through the adapter when clicked.
     */
    public static ArrayList<MediaItem> items;
    public Context context;

    public ImageRecyclerAdapter(Context context, ArrayList<MediaItem> d, int type) {
        this.context = context;
        this.type = type;
        items = d;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as 0 items, so an adapter built with null shows
        // an empty grid instead of throwing.
        return ((items == null) || (items.size() <= 0)) ? 0 : items.size();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder imageviewholder = (ImageViewHolder) holder;

        // Covers the cast of context to Activity and the list lookup. Any failure is printed and
        // leaves the cell without a new image or click listener; context must be an Activity for
        // the display metrics to be read.
        try {

            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int mScreenWidth = metrics.widthPixels;
            MediaItem item = items.get(i);
            String path = item.path;
            // A null path skips both loading and the click listener.
            if (path != null) {
                // A failure while starting the load is caught here, so the click listener below is
                // still attached.
                try {

                    d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
                    // use the file as the image source
                    requestBuilder.G = new File(path);
                    requestBuilder.M = true;
                    // Subtracts 10 pixels, then divides by 3 with integer division: on a
                    // 1080-pixel-wide display the values passed are 1070 / 3 = 356 and 180.
                    mScreenWidth -= 10;
                    requestBuilder.a(mScreenWidth / 3, 180).b().a().a(imageviewholder.imageView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                imageviewholder.imageView.setOnClickListener(new ImageClickListener(this, i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_row_for_image, viewGroup, false);
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View v) {

            super(v);
            imageView = v.findViewById(R.id.img);


        }
    }
}
