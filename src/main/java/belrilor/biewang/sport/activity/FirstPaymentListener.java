/*
 * Selects the first pay mode on the payment screen. It checks the alipay box, unchecks the wallet
 * box and sets selectedPayMode to 1, which PayClickListener maps to startAlipay.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

final class FirstPaymentListener implements View.OnClickListener {
	final WeekendPaymentActivity activity;

	FirstPaymentListener(final WeekendPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alipayIcon.setBackgroundResource(R.drawable.ic_checkbox_checked);
		activity.walletIcon.setBackgroundResource(R.drawable.ic_checkbox_unchecked);
		activity.selectedPayMode = 1;
	}
}
