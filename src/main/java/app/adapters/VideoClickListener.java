/*
 * Opens All_VideoPlayer for a tapped cell of VideoRecyclerAdapter, passing the adapter's type as
 * "type" and the item's path as "Vplay". No position extra is sent, and the path is looked up in
 * the adapter's list only when clicked.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.melrarix.allvideodownloader.StatusSaver.All_VideoPlayer;

public class VideoClickListener implements View.OnClickListener {
    public final VideoRecyclerAdapter adapter;
    public final int position;

    public VideoClickListener(VideoRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, All_VideoPlayer.class);
        i.putExtra("type", adapter.type);
        i.putExtra("Vplay", adapter.items.get(position).path);
        adapter.context.startActivity(i);
    }

}
