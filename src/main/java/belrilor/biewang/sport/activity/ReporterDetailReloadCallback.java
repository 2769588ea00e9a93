/*
 * Handles the first load of comments for the report. It appends what came back and enables
 * load-more only when a full page of 20 arrived. An empty reply only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Schedule;

final class ReporterDetailReloadCallback extends ActivityApiCallback {
	final ReporterDetailActivity activity;

	ReporterDetailReloadCallback(ReporterDetailActivity activity,
			BaseActivity activityFrom) {
		super(activityFrom);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.hideLoading();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Schedule> list = (List<Schedule>) result;
		if (list.size() > 0) {
			this.activity.commentAdapter.addItems(list);
		}
		// For example, 20 comments leaves more to load, while 12 shows that the list is complete.
		if (list.size() == 20) {
			this.activity.commentList.setHasMore(true);
		} else {
			this.activity.commentList.setHasMore(false);
		}
	}
}
