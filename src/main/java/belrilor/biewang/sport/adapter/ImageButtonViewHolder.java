/*
 * Holds the thumbnail, two text views and action button of an image-button row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

final class ImageButtonViewHolder {

	public ImageView thumbnail;
	public TextView title;
	public TextView subtitle;
	public ImageButton actionButton;
}
