/*
 * Holds the six views of a contact_item row for InfoListAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class InfoViewHolder {

	ImageView icon;
	ImageView badge;
	TextView title;
	TextView subtitle;
	TextView time;
	TextView note;
}
