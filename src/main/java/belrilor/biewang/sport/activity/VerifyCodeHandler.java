/*
 * Runs the verify-code countdown on the handler's thread. Each message 1 from CountdownTask lowers
 * remainingSeconds by one and writes it onto sendCodeButton. At 0 or below, the count resets to
 * maxSeconds, the button shows the resend text, the phone field is re-enabled, the timer is
 * cancelled, sending is reset, and a timeout toast appears.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;
import belrilor.biewang.sport.R;

final class VerifyCodeHandler extends Handler {
	final GoodsOrderBindPhoneActivity activity;

	VerifyCodeHandler(GoodsOrderBindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case 1:
			activity.remainingSeconds = Integer.valueOf(activity.remainingSeconds - 1);
			// The text is set before the check, so at 1 second the tick writes 0 and the block
			// below immediately replaces it with the resend text.
			activity.sendCodeButton.setText(String.format(activity.getString(R.string.verify_code_countdown), activity.remainingSeconds.toString()));
			// countdown finished: restore the button and stop the timer
			if (activity.remainingSeconds <= 0) {
				activity.remainingSeconds = activity.maxSeconds;
				activity.sendCodeButton.setText(R.string.verify_code_resend);
				GoodsOrderBindPhoneActivity.enableInput(activity, activity.phoneEdit);
				activity.countDownTimer.cancel();
				GoodsOrderBindPhoneActivity.resetSending(activity);
				activity.getSelf().showToast("获取验证码超时， 请重新获取");
			}
			break;
		}
	}
}
