/*
 * Caches a session row's avatar, title, subtitle and three badge views for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class SummaryViewHolder {

	public ImageView avatarView;
	public TextView titleView;
	public TextView subtitleView;
	public TextView countView;
	public TextView newView;
	public TextView replyView;
}
