/*
 * Caches a photo row's icon, title and summary views.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PhotoViewHolder {
	ImageView icon;
	TextView titleView;
	TextView summaryView;
}
