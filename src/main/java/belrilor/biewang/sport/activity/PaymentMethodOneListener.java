/*
 * Selects payment type 1. The Alipay icon is shown checked and the WeChat icon unchecked, and
 * paymentType becomes 1, which PaymentSubmitListener sends to startAlipay.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;
import belrilor.biewang.sport.R;

final class PaymentMethodOneListener implements OnClickListener {
	final GoodsPaymentActivity activity;

	PaymentMethodOneListener(GoodsPaymentActivity paymentActivity) {
		activity = paymentActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.alipayIcon.setBackgroundResource(R.drawable.ni_check);
		activity.wechatIcon.setBackgroundResource(R.drawable.ni_uncheck);
		activity.paymentType = 1;
	}
}
