/*
 * Lowers the order quantity, held as text in originalPriceText, by one and refreshes the total in
 * totalText from order.durationHours.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;

final class GoodsOrderDecreaseClickListener implements View.OnClickListener {
    final GoodsOrderActivity activity;

    GoodsOrderDecreaseClickListener(GoodsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Integer num = Integer.parseInt(activity.originalPriceText.getText().toString());
        // The quantity never drops below 1; the total is recomputed from the unit price and the new
        // quantity.
        if (num > 1) {
            num = num - 1;
            activity.originalPriceText.setText(num.toString());
            activity.totalText.setText(String.format(activity.getString(R.string.shop_total),
                    TextUtil.multiply2(Double.valueOf(activity.order.durationHours), num)));
        }
    }
}
