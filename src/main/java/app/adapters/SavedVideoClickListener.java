/*
 * Opens All_Saved_VideoPlayer for a tapped cell of SavedVideoRecyclerAdapter. It sends the
 * adapter's type and the item path as "Vplay", plus the position under the lowercase key
 * "position", unlike the "Position" key the image listeners use.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.melrarix.allvideodownloader.StatusSaver.All_Saved_VideoPlayer;

public class SavedVideoClickListener implements View.OnClickListener {
    public final SavedVideoRecyclerAdapter adapter;
    public final int position;

    public SavedVideoClickListener(SavedVideoRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, All_Saved_VideoPlayer.class);
        i.putExtra("type", adapter.type);
        i.putExtra("Vplay", adapter.items.get(position).path);
        i.putExtra("position", position);
        adapter.context.startActivity(i);
    }
}
