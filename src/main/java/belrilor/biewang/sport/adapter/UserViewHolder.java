/*
 * Holds the avatar, four text views and the rating bar of one UserAdapter row, found once per
 * inflated view.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

final class UserViewHolder {
	ImageView icon;
	TextView nameView;
	TextView introView;
	TextView countView;
	TextView levelView;
	RatingBar ratingBar;
}
