package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a round row's text views.
 */
final class RoundViewHolder {

    public TextView headerText, expireText, tokenText, channelText, noteText, monthsText, autoRenewText, emptyText;
    public View detailView;

}
