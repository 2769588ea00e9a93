/*
 * Holds the thumbnail, title and date views of a news_item row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class NewsViewHolder {

	public ImageView thumbnail;
	public TextView title;
	public TextView date;
}
