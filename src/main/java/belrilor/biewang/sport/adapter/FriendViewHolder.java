/*
 * Caches one notification row's time, content and avatar views for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class FriendViewHolder {
	public TextView		timeText;
	public TextView		contentText;
	public ImageView	avatarView;
}
