/*
 * Finishes deleting a comment. On success the comment held in the activity's schedule field is
 * removed from the adapter, and a refresh reloads newer comments and the header counts. An empty
 * reply only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class DeleteCallback extends ActivityApiCallback {
	final  DeleteConfirmListener listener;
	DeleteCallback(DeleteConfirmListener listener,BaseActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public final void onEmpty() {
		this.listener.activity.hideLoading();
	}

	@Override
	public final void onData(Object result) {
		this.listener.activity.commentAdapter.remove(this.listener.activity.schedule);
		this.listener.activity.pagingListener.onRefresh();
	}
}
