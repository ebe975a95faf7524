/*
 * Binds a grid of saved-video cells from a static MediaItem list. onCreateViewHolder inflates
 * custom_row_for_image_recycler and keeps its ImageView, and onBindViewHolder hands the item's
 * file to the same loader chain as the image grids and attaches a SavedVideoClickListener. Each
 * constructor call replaces the static list for every instance.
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

public class SavedVideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never assigned here, so it stays 0 unless a caller sets it; it is forwarded as the "type"
     * extra.
     */
    public int type;
    public static ArrayList<MediaItem> items;
    public Context context;

    public SavedVideoRecyclerAdapter(Context context, ArrayList<MediaItem> d) {
        this.context = context;
        items = d;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly; an empty list gives 0.
        return items.size();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavedVideoViewHolder imageviewholder = (SavedVideoViewHolder) holder;

        // context must be an Activity; the cast throws otherwise, and nothing here catches it.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;
        MediaItem item = items.get(i);
        String path = item.path;
        if (path != null) {
            d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
            // use the file as the image source
            requestBuilder.G = new File(path);
            requestBuilder.M = true;
            // Each cell gets a third of the width less 10 pixels: a 1440-pixel-wide display gives
            // 1430 / 3 = 476, passed with 180.
            mScreenWidth -= 10;
            requestBuilder.a(mScreenWidth / 3, 180).b().a().a(imageviewholder.imageView);
            // The listener keeps the bind-time position i; the path is looked up again when
            // tapped.
            imageviewholder.imageView.setOnClickListener(new SavedVideoClickListener(this, i));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_row_for_image_recycler, viewGroup, false);
        return new SavedVideoViewHolder(view);
    }

    public class SavedVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SavedVideoViewHolder(View v) {

            super(v);
            imageView = v.findViewById(R.id.img);


        }
    }
}
