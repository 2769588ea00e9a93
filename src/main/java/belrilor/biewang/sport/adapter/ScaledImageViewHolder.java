/*
 * Holds the image and caption views of one ScaledImageAdapter2 row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ScaledImageViewHolder {
	public ImageView icon;
	public TextView titleView;
}
