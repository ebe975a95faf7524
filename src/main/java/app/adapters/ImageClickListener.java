/*
 * Opens All_Image_Viewer when a cell of ImageRecyclerAdapter is tapped. It passes the adapter's
 * type as "type", the cell position as "Position" and the item's path as "Vplay".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.melrarix.allvideodownloader.StatusSaver.All_Image_Viewer;

public class ImageClickListener implements View.OnClickListener {
    public final ImageRecyclerAdapter adapter;
    public final int position;

    public ImageClickListener(ImageRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, All_Image_Viewer.class);
        i.putExtra("type", adapter.type);
        i.putExtra("Position", position);
        // The path is looked up in the adapter's list at click time, not at bind time, so it
        // reflects whatever the list holds at this index then.
        i.putExtra("Vplay", adapter.items.get(position).path);
        adapter.context.startActivity(i);
    }

}
