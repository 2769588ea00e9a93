package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a grid cell's image and title views.
 */
final class PhotoGridHolder {

    public ImageView image;
    public TextView title;

}
