/*
 * Caches the icon, name and level views of one club-level row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class LevelViewHolder {
    public ImageView icon;
    public TextView nameView;
    TextView levelView;
}
