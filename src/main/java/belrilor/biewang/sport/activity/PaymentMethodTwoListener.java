/*
 * Selects payment type 2. The WeChat icon is shown checked and the Alipay icon unchecked, and
 * paymentType becomes 2, which PaymentSubmitListener sends to startWapPay.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;
import belrilor.biewang.sport.R;

final class PaymentMethodTwoListener implements OnClickListener {
	final GoodsPaymentActivity activity;

	PaymentMethodTwoListener(GoodsPaymentActivity paymentActivity) {
		activity = paymentActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.alipayIcon.setBackgroundResource(R.drawable.ni_uncheck);
		activity.wechatIcon.setBackgroundResource(R.drawable.ni_check);
		activity.paymentType = 2;
	}
}
