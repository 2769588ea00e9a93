/*
 * Handles the reply to a posted comment. On data it shows a toast, returns RESULT_OK and closes
 * the post screen. On the empty outcome it restores the action bar and re-enables the send view.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.view.View;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class CommentPostCallback extends ActivityApiCallback {

	final CmsCommentPostAction2 parent;
	/**
	 * This is the view that CmsCommentPostAction2 disabled on submit.
	 */
	private final View view;

	CommentPostCallback(CmsCommentPostAction2 parent, BaseActivity activity, View view) {
		super(activity);
		this.parent = parent;
		this.view = view;
	}

	@Override
	public void onEmpty() {
		parent.activity.getActionBarView().hideProgress();
		parent.activity.getActionBarView().setTitle(R.string.cms_comment_title);
		view.setEnabled(true);
	}

	@Override
	public void onData(Object object) {
		parent.activity.showToast(R.string.message_comment_success);

		parent.activity.setResult(Activity.RESULT_OK);
		parent.activity.finish();
	}
}
