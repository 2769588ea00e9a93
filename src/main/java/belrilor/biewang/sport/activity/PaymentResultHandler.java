/*
 * Handles payment results posted to the payment screen as Messages whose obj is the raw result
 * string. Only what == 1 is acted on: the progress dialog is dismissed, a status code is parsed
 * out, and an alert reports commit, success or failure.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import belrilor.biewang.sport.R;
import payment.AlertDialogs;
import payment.PayResult;

final class PaymentResultHandler extends Handler {
	final WeekendPaymentActivity activity;

	PaymentResultHandler(final WeekendPaymentActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		try {
			String strRet = (String) msg.obj;
			Log.e(WeekendPaymentActivity.logTag, strRet);
			switch (msg.what) {
			case 1: {
				activity.dismissProgress();
				String tag = WeekendPaymentActivity.logTag;
				try {
					// For "resultStatus={9000};memo=..." the start skips past "resultStatus={" and
					// the end is where "};memo=" begins, giving "9000". If "};memo=" is absent,
					// substring throws, and the catch below shows the raw string.
					String status = strRet.substring(strRet.indexOf("resultStatus=") + "resultStatus={".length(),
							strRet.indexOf("};memo="));
					PayResult payResult = new PayResult(strRet);
					// PayResult's status 1 is tested before the parsed code, so it wins even when
					// the code is "9000".
					if (payResult.getStatus() == 1) {
						AlertDialogs.showAlert(activity.getSelf(), "提示", activity.getResources().getString(
								R.string.w_activity_notice_deluxe_result_commit_success), android.R.drawable.ic_dialog_alert);
					} else if (status.equals("9000")) {
						AlertDialogs.showAlert(activity.getSelf(), "提示", "支付成功。", R.drawable.launcher);
						// Only the "9000" branch sets RESULT_OK and closes the screen.
						activity.setResult(Activity.RESULT_OK);
						activity.finish();
					} else {
						AlertDialogs.showAlert(activity.getSelf(), "提示", "支付失败。", R.drawable.launcher);
					}
				} catch (Exception e) {
					e.printStackTrace();
					AlertDialogs.showAlert(activity.getSelf(), "提示", strRet, R.drawable.launcher);
				}
			}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			// Other failures, such as a non-String obj, are printed and dropped.
			e.printStackTrace();
		}
	}
}
