/*
 * Handles the reply for comments newer than the first one shown. An empty reply hides the action
 * bar progress and ends the pull-to-refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Schedule;

final class ReporterDetailRefreshCallback extends ActivityApiCallback {
	final ReporterDetailActivity activity;
	
	ReporterDetailRefreshCallback(ReporterDetailActivity activity,BaseActivity currentActivity) {
		super(currentActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.getActionBarView().hideProgress();
		this.activity.commentList.onRefreshComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Schedule> comments = (List<Schedule>) result;
		// A full page of 20 newer comments first clears the list, so only that page remains. Fewer
		// comments, for example 3, are placed in front of the existing ones.
		if (comments.size() == 20) {
			this.activity.commentAdapter.clear();
		}
		this.activity.commentAdapter.prependItems(comments);
	}
}
