/*
 * Builds the payment request once the server returns a signature. The signature is URL-encoded and
 * appended, with the sign type, to the static order info, and the result is handed to AlipayPayer
 * with the activity's handler. Only when pay() returns true is the current progress dialog swapped
 * for one reading 正在支付.
 */
package belrilor.biewang.sport.activity;

import java.net.URLEncoder;

import alipay.AlertDialogs;
import alipay.AlipayPayer;
import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class PaySignCallback extends ActivityApiCallback {
	final GoodsPaymentActivity paymentActivity;

	PaySignCallback(GoodsPaymentActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		paymentActivity = activity;
	}

	@Override
	public final void onData(Object data) {
		String sign = URLEncoder.encode((String) data);
		// order info, then the signature, then the sign type
		String orderInfo = GoodsPaymentActivity.orderInfo + "&sign=\"" + sign + "\"&" + GoodsPaymentActivity.getSignType();
		AlipayPayer payer = new AlipayPayer();
		if (payer.pay(orderInfo, paymentActivity.handler, paymentActivity.getSelf())) {
			paymentActivity.dismissProgress();
			paymentActivity.progressDialog = AlertDialogs.showProgress(paymentActivity.getSelf(), "正在支付");
		}
	}
}
