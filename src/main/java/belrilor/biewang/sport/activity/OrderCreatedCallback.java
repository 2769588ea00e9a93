/*
 * Takes the Product returned by order creation and opens WeekendPaymentActivity with it as
 * "instance" under request code 3093. The loading indicator is hidden only on an empty reply, not
 * before the payment screen opens.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Product;

final class OrderCreatedCallback extends ActivityApiCallback {
	final WeekendOrderActivity activity;

	OrderCreatedCallback(final WeekendOrderActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		Product instance = (Product) data;
		activity.startActivityForResult(new Intent(activity.getSelf(), WeekendPaymentActivity.class).putExtra(
				"instance", instance), 3093);
	}
}
