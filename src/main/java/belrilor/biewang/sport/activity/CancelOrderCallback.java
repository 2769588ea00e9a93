/*
 * Handles the reply to a cancel-order request: an empty reply only hides the loading message,
 * while any data reloads the unpaid orders from page 1, clearing the list first.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class CancelOrderCallback extends ActivityApiCallback {
	final CancelOrderDialogListener holder;
	CancelOrderCallback(CancelOrderDialogListener holder, BaseActivity activity) { super(activity); this.holder = holder; }
	@Override public final void onEmpty() {
		holder.holder.activity.getSelf().hideLoading();
	}
	@Override public final void onData(Object data) {
		OrderCenterHelper.reloadUnpayOrders(holder.holder);
	}
}
