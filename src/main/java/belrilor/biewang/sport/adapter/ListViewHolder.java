/*
 * Holds the four views of a list_item row for IdMapAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ListViewHolder {

	public TextView name;
	public TextView time;
	public TextView detail;
	public ImageView image;
}
