package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a match row's text views.
 */
final class MatchViewHolder {

    public TextView timeView, planView, channelView, noteView, monthsView, autoRenewView, emptyView;
    public View detailRow;

}
