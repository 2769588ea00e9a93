/*
 * Closes the reply screen as soon as the API returns any data. An empty reply only hides the
 * loading indicator and leaves the screen open.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ReplyFinishCallback extends ActivityApiCallback {
	final AppReplyActivity activity;

	ReplyFinishCallback(final AppReplyActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		activity.finish();
	}
}
