package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;

final class PaymentMethodTwoListener implements OnClickListener {
	final GoodsPaymentActivity activity;

	PaymentMethodTwoListener(GoodsPaymentActivity paymentActivity) {
		activity = paymentActivity;
	}

	@Override
	public final void onClick(View v) {
		// This mirrors PaymentMethodOneListener: the icon backgrounds are swapped and the submit
		// button takes the second branch.
		activity.alipayIcon.setBackgroundResource(2130838140);
		activity.wechatIcon.setBackgroundResource(2130838135);
		activity.paymentType = 2;
	}
}
