/*
 * Holds one video row's child views, kept as the row's tag for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/*
 * Viewholder in List
 */
final class VideoViewHolder
{
	public ImageView cover;
	public TextView title;
	public TextView date;
	public TextView viewCount;
	public TextView subtitle;
}
