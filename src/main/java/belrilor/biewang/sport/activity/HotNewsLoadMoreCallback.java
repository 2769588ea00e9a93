/*
 * Appends a further page of hot posts to NewsHotActivity's adapter and updates the list's has-more
 * flag. An empty response only ends the list's load-more state; unlike the first-page callback,
 * this one does not reattach the adapter.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class HotNewsLoadMoreCallback extends ActivityApiCallback {
	final NewsHotActivity activity;

	HotNewsLoadMoreCallback(NewsHotActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.listView.onLoadMoreComplete();
	}

	@Override
	public final void onData(Object data) {
		List<Post> seriesList = (List<Post>) data;
		if (seriesList == null || seriesList.size() <= 0) {
			activity.listView.setHasMore(false);
		} else {
			activity.adapter.add(NewsHotActivity.createNewsList(seriesList));
			// Exactly 20 items keeps paging on; any shorter page, or none at all, stops it.
			if (seriesList.size() == 20) {
				activity.listView.setHasMore(true);
			} else {
				activity.listView.setHasMore(false);
			}
		}
	}
}
