/*
 * Starts payment for the mode set by the two selection listeners. Mode 1 starts the alipay flow
 * and mode 2 the wap flow; any other value shows a toast asking the user to choose.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
	final WeekendPaymentActivity activity;

	PayClickListener(final WeekendPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedPayMode == 1) {
			WeekendPaymentActivity.startAlipay(activity);
		} else if (activity.selectedPayMode == 2) {
			WeekendPaymentActivity.startWapPay(activity);
		} else {
			activity.showToast("请选择支付方式");
		}
	}
}
