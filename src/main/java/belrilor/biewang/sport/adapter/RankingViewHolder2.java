/*
 * Holds the logo, name and score views of one RankingAdapter2 cell.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RankingViewHolder2 {
	public ImageView icon;
	public TextView nameView;
	TextView scoreView;
}
