/*
 * Feeds a list widget with banner images: each Credential item becomes a row inflated from the
 * banner layout, and the item's username field is handed to the ImageLoader as the image source
 * for that row's ImageView. Items arrive through addItems, which appends them to the
 * ArrayAdapter's own list.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Credential;

public final class BannerAdapter extends ArrayAdapter<Credential> {

    private ImageLoader imageLoader;

    public BannerAdapter(Context context, ImageLoader imageLoader) {
        super(context, 0);
        this.imageLoader = imageLoader;
    }

    /**
     * Appends each item in order and ignores a null or empty list. Returns this so calls can be
     * chained.
     */
    public final BannerAdapter addItems(List<Credential> items) {
        if ((items != null) && (items.size() > 0)) {
            for (Credential c : items) {
                add(c);
            }
        }

        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.ArrayAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled row is reused, and the image request below
        // runs for both.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.banner_item, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.banner_image);
        Credential item = getItem(position);
        imageLoader.displayImage(item.username, imageView);

        return convertView;
    }
}
