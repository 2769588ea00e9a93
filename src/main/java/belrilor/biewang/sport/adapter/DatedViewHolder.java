/*
 * Holds the title and date views of one DatedItemAdapter row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.TextView;

final class DatedViewHolder {
	public TextView titleView;
	public TextView dateView;
}
