/*
 * Lowers the order quantity, which is held as text in originalPriceText, and only while it is
 * above 1, then redraws the total as order.latitude times the new quantity. For example, quantity
 * 3 at 12.5 becomes 2 with a total of 25.0. Text that is not an integer makes parseInt throw.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;
import belrilor.biewang.sport.R;

final class QuantityMinusListener implements OnClickListener {
	final GoodsUnpayOrderActivity activity;

	QuantityMinusListener(GoodsUnpayOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public final void onClick(View view) {
		Integer quantity = Integer.parseInt(activity.originalPriceText.getText().toString());
		if (quantity > 1) {
			Integer number = Integer.valueOf(quantity - 1);
			activity.originalPriceText.setText(number.toString());
			activity.totalText.setText(String.format(activity.getString(R.string.order_total_price), Double.valueOf(activity.order.latitude * number)));
		}
	}
}
