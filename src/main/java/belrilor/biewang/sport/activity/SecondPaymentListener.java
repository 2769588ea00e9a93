/*
 * Selects the second pay mode. It unchecks the alipay box, checks the wallet box and sets
 * selectedPayMode to 2, which PayClickListener maps to startWapPay.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

final class SecondPaymentListener implements View.OnClickListener {
	final WeekendPaymentActivity activity;

	SecondPaymentListener(final WeekendPaymentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alipayIcon.setBackgroundResource(R.drawable.ic_checkbox_unchecked);
		activity.walletIcon.setBackgroundResource(R.drawable.ic_checkbox_checked);
		activity.selectedPayMode = 2;
	}
}
