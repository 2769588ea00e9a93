/*
 * Handles the reply to a request that loads a football archive. A result that is a SevenPartScore
 * replaces the activity's archive, and the view is refreshed either way. Every path hides the
 * loading indicator, and errors then go on to the base callback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.SevenPartScore;
import belrilor.biewang.sport.request.ApiException;

final class ArchiveFootballCallback extends ActivityApiCallback {
	final ArchiveFootballActivity activity;

	ArchiveFootballCallback(ArchiveFootballActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onApiError(ApiException exception) {
		this.activity.hideLoading();
		super.onApiError(exception);
	}

	@Override
	public void onData(Object result) {
		Assessment assessment = (Assessment) result;
		// A null result or a different Assessment keeps the existing archive, yet refreshView
		// still runs.
		if (assessment != null && (assessment instanceof SevenPartScore)) {
			this.activity.archive = (SevenPartScore) assessment;
		}
		this.activity.refreshView();
		this.activity.hideLoading();
	}

	@Override
	public void onException(Exception exception) {
		this.activity.hideLoading();
		super.onException(exception);
	}
}
