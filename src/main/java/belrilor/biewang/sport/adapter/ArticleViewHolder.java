package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an article row's image and text views.
 */
final class ArticleViewHolder {

    public ImageView icon, badge, pictureIcon, videoIcon;
    public TextView titleView, quantityView, typeView, summaryView;

}
