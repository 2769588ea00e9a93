/*
 * Raises the order quantity in originalPriceText and redraws the total as order.latitude times the
 * new quantity. The step happens only while the value is 9 or less, so 9 becomes 10 and 10 stays
 * 10. For example, 10 at 12.5 gives a total of 125.0.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;
import belrilor.biewang.sport.R;

	final class QuantityPlusListener implements OnClickListener {
		final GoodsUnpayOrderActivity activity;

		QuantityPlusListener(GoodsUnpayOrderActivity orderActivity) {
			activity = orderActivity;
		}

		@Override
		public final void onClick(View view) {
			Integer quantity = Integer.parseInt(activity.originalPriceText.getText().toString());
			if (quantity <= 9) {
				Integer number = Integer.valueOf(quantity + 1);
				activity.originalPriceText.setText(number.toString());
				activity.totalText.setText(String.format(activity.getString(R.string.order_total_price), Double.valueOf(activity.order.latitude * number)));
			}
		}
	}
