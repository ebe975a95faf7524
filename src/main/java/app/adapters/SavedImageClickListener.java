/*
 * Opens All_SavedImage_Viewer for a tapped cell of SavedImageRecyclerAdapter. It sends the
 * adapter's type, the position as "Position" and the item path as "Vplay"; the path is read from
 * the static list at click time.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.melrarix.allvideodownloader.StatusSaver.All_SavedImage_Viewer;

public class SavedImageClickListener implements View.OnClickListener {
    public final SavedImageRecyclerAdapter adapter;
    public final int position;

    public SavedImageClickListener(SavedImageRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, All_SavedImage_Viewer.class);
        i.putExtra("type", adapter.type);
        i.putExtra("Position", position);
        i.putExtra("Vplay", adapter.items.get(position).path);
        adapter.context.startActivity(i);
    }
}
