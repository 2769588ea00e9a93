/*
 * Caches a ranking row's text views and avatar for reuse through the row tag.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RankingViewHolder {
    public TextView rankText;
    public TextView nameText;
    public TextView numberText;
    public ImageView avatarView;
}
