/*
 * Holds one account row's icon, two texts and action button, so BindAccountAdapter looks them up
 * only once per inflated view.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

final class AccountViewHolder {
	public ImageView icon;
	public TextView nameView;
	public TextView detailView;
	public ImageButton actionButton;
}
