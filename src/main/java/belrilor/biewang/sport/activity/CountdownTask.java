/*
 * Timer tick that posts message 1 to the bind-phone activity's handler, so the countdown update
 * runs on the handler's thread, not the timer's.
 */
package belrilor.biewang.sport.activity;

import java.util.TimerTask;

final class CountdownTask extends TimerTask {
	final GoodsOrderBindPhoneActivity activity;

	CountdownTask(GoodsOrderBindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.handler.sendEmptyMessage(1);
	}
}
