package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a statistics row's text views.
 */
final class StatsViewHolder {

    public TextView rateText, discountText, scoreText, headerText, stateText, noteText, quantityText, priceText;
    public View headerRow;

}
