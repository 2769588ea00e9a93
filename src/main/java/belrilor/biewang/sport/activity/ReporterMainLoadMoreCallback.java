/*
 * Appends an older page of reports after a load-more. It keeps load-more on only when exactly 20
 * arrived, so 20 allows another page while 5 or 0 ends paging. An empty reply only ends the
 * load-more spinner.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class ReporterMainLoadMoreCallback extends ActivityApiCallback {
	final ReporterMainActivity activity;

	ReporterMainLoadMoreCallback(ReporterMainActivity activity,BaseActivity activityFrom) {
		super(activityFrom);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.listView.onLoadMoreComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Post> posts = (List<Post>) result;
		if (posts.size() > 0) {
			this.activity.adapter.addItems(posts);
		}
		if (posts.size() == 20) {
			this.activity.listView.setHasMore(true);
		} else {
			this.activity.listView.setHasMore(false);
		}
	}
}
