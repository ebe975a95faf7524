/*
 * Supplies ViewPager pages from SavedMediaStore.imageList. instantiateItem inflates pager_item,
 * sets CENTER_INSIDE scaling, starts loading the item's file and returns the added page view as
 * its own key, which destroyItem later removes. Unlike the recent-image pager, a failure while
 * starting the load is caught and printed, so the page is still added with an empty ImageView.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.listeners.MediaItem;
import app.storage.SavedMediaStore;

import com.melrarix.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class SavedImagePagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Holds the list object that SavedMediaStore.imageList refers to at construction; getCount and
     * instantiateItem read it on every call.
     */
    public ArrayList<MediaItem> items = SavedMediaStore.imageList;

    public SavedImagePagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check, since the key returned by instantiateItem is the page view
        // itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.getimageview);
        String path = items.get(position).path;

        // CENTER_INSIDE keeps the aspect ratio and only shrinks an image larger than the view,
        // never enlarging a smaller one.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        try {
            d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
            // use the file as the image source
            requestBuilder.G = new File(path);
            requestBuilder.M = true;
            requestBuilder.b().a(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires pager_item's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
