/*
 * Caches one action row's child views so a recycled row skips findViewById lookups.
 */
package belrilor.biewang.sport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ActionViewHolder {

	public ImageView avatarView;
	public ImageView pictureView;
	public TextView titleView;
	public TextView dateView;
	public Button actionButton;
}
