/*
 * Handles payment results posted to GoodsPaymentActivity's handler. For message 1 it closes the
 * progress dialog and takes the status text from between "resultStatus={" and "};memo=". It then
 * shows a signature alert if PayResult.check() returns 1, finishes with RESULT_OK on status 9000,
 * or shows a failure alert otherwise. A parsing error shows the raw result text instead. Other
 * message codes only reach the base handler.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import alipay.AlertDialogs;
import alipay.PayResult;
import belrilor.biewang.sport.R;

final class PayResultHandler extends Handler {
	final GoodsPaymentActivity activity;

	PayResultHandler(GoodsPaymentActivity paymentActivity) {
		activity = paymentActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		try {
			String result = (String) message.obj;
			Log.e(GoodsPaymentActivity.logTag, result);
			switch (message.what) {
			case 1:
				activity.dismissProgress();
				String status = GoodsPaymentActivity.logTag;
				try {
					int start = result.indexOf("resultStatus=");
					// For "resultStatus={9000};memo={...}", the start plus the length of
					// "resultStatus={" lands on the digits and the end is where "};memo=" begins,
					// giving "9000". If "};memo=" is absent, the end index is -1, so substring
					// throws and the catch below runs.
					status = result.substring(start + "resultStatus={".length(), result.indexOf("};memo="));
					PayResult payResult = new PayResult(result);
					// The signature check comes first, so a result that fails it is reported as a
					// signature failure even when its status is 9000.
					if (payResult.check() == 1) {
						AlertDialogs.showAlert(activity.getSelf(), "提示", activity.getResources().getString(R.string.pay_check_sign_failed), android.R.drawable.ic_dialog_alert);
					} else if (status.equals("9000")) {
						// status 9000: payment succeeded
						AlertDialogs.showAlert(activity.getSelf(), "提示", "支付成功。", R.drawable.infoicon);
						// The activity that started this one for a result sees the payment go
						// through.
						activity.setResult(Activity.RESULT_OK);
						activity.finish();
					} else {
						AlertDialogs.showAlert(activity.getSelf(), "提示", "支付失败。", R.drawable.infoicon);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
					AlertDialogs.showAlert(activity.getSelf(), "提示", result, R.drawable.infoicon);
				}
				break;
			}
			// Every message, handled or not, then reaches Handler's own handleMessage. The outer
			// catch prints any exception rather than letting it leave the handler.
			super.handleMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
