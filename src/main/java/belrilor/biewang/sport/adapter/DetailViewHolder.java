/*
 * Holds the five views of a detail_item row for DetailAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class DetailViewHolder {
	
	public ImageView icon;
	public TextView title;
	public TextView price;
	public TextView oldPrice;
	public TextView points;
}
