/*
 * Caches a sport rating row's icon, texts and RatingBar for reuse through the row tag.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

final class SportRatingViewHolder {
    ImageView iconView;
    TextView nameView;
    TextView countView;
    RatingBar ratingBar;
}
