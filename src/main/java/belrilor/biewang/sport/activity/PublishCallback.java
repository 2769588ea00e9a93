/*
 * Handles the reply to a publish request: an empty reply only hides loading, while any data sets
 * RESULT_OK for the calling screen and closes the publish screen.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class PublishCallback extends ActivityApiCallback {
	final ActivityPublishActivity publishActivity;
	PublishCallback(ActivityPublishActivity publishActivity, BaseActivity activity) {
		super(activity);
		this.publishActivity = publishActivity;
	}
	@Override public final void onEmpty() {
		publishActivity.hideLoading();
	}
	@Override public final void onData(Object data) {
		publishActivity.setResult(Activity.RESULT_OK);
		publishActivity.finish();
	}
}
