/*
 * Binds a grid of saved-image thumbnails. onCreateViewHolder inflates custom_row_for_image and
 * keeps its ImageView, and onBindViewHolder loads the item's file at a size taken from the screen
 * width and attaches a SavedImageClickListener. The list is a static field replaced by each
 * constructor call; ImageDeleteListener reads it directly and removes the deleted entry from it.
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

public class SavedImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not set by the constructor, so it stays at Java's default of 0 unless a caller assigns it;
     * SavedImageClickListener sends it as the "type" extra.
     */
    public int type;
    public static ArrayList<MediaItem> items;
    public Context context;

    public SavedImageRecyclerAdapter(Context context, ArrayList<MediaItem> d) {
        this.context = context;
        items = d;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0.
        return ((items == null) || (items.size() <= 0)) ? 0 : items.size();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavedImageViewHolder imageviewholder = (SavedImageViewHolder) holder;

        // There is no try block here, unlike ImageRecyclerAdapter: a context that is not an
        // Activity, or a failing load, throws out of the bind call.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;
        MediaItem item = items.get(i);
        String path = item.path;
        // A null path leaves the cell without an image or listener.
        if (path != null) {
            d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
            // use the file as the image source
            requestBuilder.G = new File(path);
            requestBuilder.M = true;
            // Same sizing as the other grids: on a 720-pixel-wide display the values passed are
            // 710 / 3 = 236 and 180.
            mScreenWidth -= 10;
            requestBuilder.a(mScreenWidth / 3, 180).b().a().a(imageviewholder.imageView);
            imageviewholder.imageView.setOnClickListener(new SavedImageClickListener(this, i));
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_row_for_image, viewGroup, false);
        return new SavedImageViewHolder(view);
    }

    public class SavedImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SavedImageViewHolder(View v) {

            super(v);
            imageView = v.findViewById(R.id.img);


        }
    }
}
