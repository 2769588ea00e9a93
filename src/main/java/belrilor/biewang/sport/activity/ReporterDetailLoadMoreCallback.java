/*
 * Handles a page of older comments requested by load-more. It appends the comments and decides
 * whether to allow another page. An empty reply just ends the load-more spinner.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Schedule;

final class ReporterDetailLoadMoreCallback extends ActivityApiCallback {
	
	final ReporterDetailActivity activity;
	
	
	ReporterDetailLoadMoreCallback(ReporterDetailActivity activity,BaseActivity currentActivity) {
		super(currentActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.commentList.onLoadMoreComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Schedule> comments = (List<Schedule>) result;
		if (comments.size() > 0) {
			this.activity.commentAdapter.addItems(comments);
		}
		// 20 is taken as a full page. Exactly 20 comments keeps load-more enabled, while 7 (or 0)
		// turns it off.
		if (comments.size() == 20) {
			this.activity.commentList.setHasMore(true);
		} else {
			this.activity.commentList.setHasMore(false);
		}
	}
}
