/*
 * Raises the order quantity in originalPriceText by one and recomputes the total from
 * order.durationHours and the new quantity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;

final class GoodsOrderIncreaseClickListener implements View.OnClickListener {
    final GoodsOrderActivity activity;

    GoodsOrderIncreaseClickListener(GoodsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Integer num = Integer.parseInt(activity.originalPriceText.getText().toString());
        // Raising is allowed only from 9 or less, so the top is 10: 9 becomes 10, while 10 stays
        // 10.
        if (num <= 9) {
            num = num + 1;
            activity.originalPriceText.setText(num.toString());
            activity.totalText.setText(String.format(activity.getString(R.string.shop_total),
                    TextUtil.multiply2(Double.valueOf(activity.order.durationHours), num)));
        }
    }
}
