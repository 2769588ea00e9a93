/*
 * Holds the icon, count and name views of one TeamAdapter row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class TeamViewHolder {
	public ImageView icon;
	public TextView countView;
	public TextView nameView;
}
