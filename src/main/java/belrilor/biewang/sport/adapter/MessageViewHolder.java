/*
 * Caches the name, time, content and avatar views of one message row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MessageViewHolder {
	public TextView				nameText;
	public TextView				timeText;
	public TextView				contentText;
	public ImageView			avatarView;
}
