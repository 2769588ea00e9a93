/*
 * Starts payment with the type chosen through the two method listeners: 1 goes to startAlipay and
 * 2 to startWapPay. Any other value shows a toast asking the user to choose a payment method.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PaymentSubmitListener implements OnClickListener {
	final GoodsPaymentActivity activity;

	PaymentSubmitListener(GoodsPaymentActivity paymentActivity) {
		activity = paymentActivity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.paymentType == 1) {
			GoodsPaymentActivity.startAlipay(activity);
		} else if (activity.paymentType == 2) {
			GoodsPaymentActivity.startWapPay(activity);
		} else {
			activity.showToast("请选择支付方式");
		}
	}
}
