/*
 * Finishes posting a comment. On success it shows a toast, clears the input box and refreshes to
 * pull in the new comment and the counts. An empty reply hides loading and re-enables the send
 * button that the submit listener disabled.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class ReporterDetailSubmitCallback extends ActivityApiCallback {
	final ReporterDetailSubmitListener listener;

	ReporterDetailSubmitCallback(ReporterDetailSubmitListener listener,
			BaseActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public final void onEmpty() {
		this.listener.activity.hideLoading();
		this.listener.activity.sendButton.setEnabled(true);
	}

	@Override
	public final void onData(Object result) {
		this.listener.activity.showToast(R.string.prompt_submit_success);
		this.listener.activity.inputEdit.setText("");
		this.listener.activity.pagingListener.onRefresh();
	}
}
