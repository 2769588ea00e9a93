/*
 * Handles the first page of reports. A non-empty page is added to the adapter and the adapter is
 * attached to the list. Load-more stays on only after a full page of 20. An empty reply hides the
 * loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class ReporterMainListCallback extends ActivityApiCallback {
	final ReporterMainActivity activity;

	ReporterMainListCallback(ReporterMainActivity activity,BaseActivity activityFrom) {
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
		List<Post> posts = (List<Post>) result;
		if (posts != null && posts.size() > 0) {
			this.activity.adapter.addItems(posts);
			// The adapter is attached only once data has arrived, so an empty first result leaves
			// the list without it.
			this.activity.listView.setAdapter(this.activity.adapter);
			if(posts.size()==20) {
				this.activity.listView.setHasMore(true);
			} else {
				this.activity.listView.setHasMore(false);
			}
		} else {
			// A null or empty list shows "暂无内容" and turns load-more off.
			this.activity.getSelf().showToast("暂无内容");
			this.activity.listView.setHasMore(false);
		}
	}
}
