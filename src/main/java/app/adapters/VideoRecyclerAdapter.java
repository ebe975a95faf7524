package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MediaItem;

import com.melrarix.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the recent status videos, each shown by a frame; a tap opens All_VideoPlayer.
 */
public class VideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int type;
    /**
     * Static, so VideoClickListener reads whichever list the latest adapter set.
     */
    public static ArrayList<MediaItem> items;
    public Context context;

    public VideoRecyclerAdapter(Context context, ArrayList<MediaItem> d) {
        this.context = context;
        items = d;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageView imageView = holder.itemView.findViewById(R.id.img);
        d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
        requestBuilder.G = new File(items.get(i).path);
        requestBuilder.M = true;
        // A third of the screen wide, as in the other grids.
        requestBuilder.a(context.getResources().getDisplayMetrics().widthPixels / 3, 180).a(imageView);
        imageView.setOnClickListener(new VideoClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_row_for_image_recycler, viewGroup, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
