package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * Result of posting an activity comment: the action bar and the send item come back on every
 * outcome, and a success closes the screen with RESULT_OK.
 */
final class ActivityCommentPostCallback extends ActivityApiCallback {

	final CommentSubmitListener parent;
	private final View view;

	ActivityCommentPostCallback(CommentSubmitListener parent, BaseActivity activity, View view) {
		super(activity);
		this.parent = parent;
		this.view = view;
	}

	@Override
	public void onEmpty() {
		parent.activity.getActionBarView().hideProgress();
		parent.activity.getActionBarView().setTitle("");
		view.setEnabled(true);
	}

	@Override
	public void onData(Object object) {
		parent.activity.showToast(R.string.message_reply_success);

		// The reply is the new comment count, which the detail screen reads as "count" (3076).
		parent.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("count", (Integer) object));
		parent.activity.finish();
	}
}
