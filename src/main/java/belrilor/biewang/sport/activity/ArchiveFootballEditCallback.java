/*
 * Handles the reply to saving a football archive. A true result shows a toast, returns the archive
 * to the caller as the instance extra with RESULT_OK, and closes the screen; false only hides
 * loading. Errors hide loading and defer to the base callback.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ArchiveFootballEditCallback extends ActivityApiCallback {

	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballEditCallback(ArchiveFootballEditActivity activity, BaseActivity baseActivity) {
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
		// The result is unboxed at the check below, so it must be a non-null Boolean.
		Boolean bln = (Boolean) result;
		this.activity.hideLoading();
		if (bln) {
			// dataChanged chooses between the created message, 创建成功, and the edited message, 编辑成功.
			if (this.activity.dataChanged) {
				this.activity.showToast("创建成功");
			} else {
				this.activity.showToast("编辑成功");
			}
			this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("instance", this.activity.archive));
			this.activity.finish();
		}
		// The base onData runs in every case, including after finish, with the same Boolean.
		super.onData(bln);
	}

	@Override
	public void onException(Exception exception) {
		this.activity.hideLoading();
		super.onException(exception);
	}
}
