/*
 * Caches a news row's icon, title, summary and date views.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class NewsViewHolder2 {
    ImageView icon;
    TextView titleView;
    TextView summaryView;
    TextView dateView;
}
