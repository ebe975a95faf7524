/*
 * Supplies full-screen pages to a ViewPager from the recent-image list. instantiateItem inflates
 * pager_item, starts loading the item's file into its ImageView, adds the page to the container
 * and returns the page view itself as its key. isViewFromObject matches views to keys by identity.
 * destroyItem removes that same view when the pager discards the page.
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
import app.storage.RecentImageStore;

import com.melrarix.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    public Context context;
    /**
     * Holds the list object that RecentImageStore.imageList refers to when the adapter is built.
     * getCount and instantiateItem read that list on every call.
     */
    public ArrayList<MediaItem> items = RecentImageStore.imageList;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key must be a LinearLayout, so pager_item's root has to be one; any other root type
        // throws ClassCastException here and in destroyItem.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.pager_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.getimageview);
        String path = items.get(position).path;
        d.d.a.j requestBuilder = d.d.a.b_2.c(context).c();
        // use the file as the image source
        requestBuilder.G = new File(path);
        requestBuilder.M = true;
        requestBuilder.b().a(imageView);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
