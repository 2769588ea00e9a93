/*
 * Handles the reply to submitting an unpaid goods order. The returned Venue goes as "instance" to
 * GoodsPaymentActivity, which is started for a result with request code 3093. That activity sets
 * RESULT_OK after a successful payment. onEmpty only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Venue;

final class OrderSubmitCallback extends ActivityApiCallback {
	final GoodsUnpayOrderActivity orderActivity;

	OrderSubmitCallback(GoodsUnpayOrderActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		orderActivity = activity;
	}

	@Override
	public final void onEmpty() {
		orderActivity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		Venue venue = (Venue) data;
		orderActivity.startActivityForResult(new Intent(orderActivity.getSelf(), GoodsPaymentActivity.class).putExtra("instance", venue), 3093);
	}
}
