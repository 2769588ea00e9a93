/*
 * Holds the image and caption views of a thumbnail_top row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ThumbnailViewHolder {

	public ImageView thumbnail;
	public TextView caption;
}
