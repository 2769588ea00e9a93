/*
 * Handles newer reports fetched by a pull-to-refresh. An empty reply ends the refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class ReporterMainRefreshCallback extends ActivityApiCallback {
	final ReporterMainActivity activity;

	ReporterMainRefreshCallback(ReporterMainActivity activity,BaseActivity activityFrom) {
		super(activityFrom);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.listView.onRefreshComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Post> posts = (List<Post>) result;
		// A full page of 20 replaces everything shown. A shorter page, for example 4 reports, is
		// placed in front of the current items.
		if (posts.size() == 20) {
			this.activity.adapter.clear();
		}
		this.activity.adapter.prependItems(posts);
	}
}
