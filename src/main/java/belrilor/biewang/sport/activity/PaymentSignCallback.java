/*
 * Completes an alipay order string once the server returns its signature. The signature is
 * URL-encoded and placed as sign="..." between orderString and the sign-type parameter. The result
 * is handed to AlipayPayer together with activity.handler.
 */
package belrilor.biewang.sport.activity;

import java.net.URLEncoder;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import payment.AlertDialogs;
import payment.AlipayPayer;

final class PaymentSignCallback extends ActivityApiCallback {
	final WeekendPaymentActivity activity;

	PaymentSignCallback(final WeekendPaymentActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onData(Object data) {
		String sign = URLEncoder.encode((String) data);
		String info = WeekendPaymentActivity.orderString + "&sign=\"" + sign + "\"&"
				+ WeekendPaymentActivity.signTypeParam();
		AlipayPayer payer = new AlipayPayer();
		// When pay returns true, the old progress dialog is swapped for a new one kept in
		// progressDialog; a false return leaves the current dialog as it is.
		if (payer.pay(info, activity.handler, activity.getSelf())) {
			activity.dismissProgress();
			activity.progressDialog = AlertDialogs.showProgressDialog(activity.getSelf(), "正在支付");
		}
	}
}
