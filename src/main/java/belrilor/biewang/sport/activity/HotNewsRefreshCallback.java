/*
 * Replaces the hot post list after a pull-to-refresh. The adapter is cleared first, so a null or
 * empty result leaves an empty list. Any returned posts are then added back and the has-more flag
 * is set by page size; onEmpty only ends the refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class HotNewsRefreshCallback extends
		ActivityApiCallback {
	final NewsHotActivity activity;

	HotNewsRefreshCallback(NewsHotActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.listView.onRefreshComplete();
	}

	@Override
	public final void onData(Object data) {
		List<Post> seriesList = (List<Post>) data;
		activity.adapter.clear();
		if (seriesList != null && seriesList.size() > 0) {
			activity.adapter
					.add(NewsHotActivity.createNewsList(seriesList));
			// Twenty posts, a full page, may mean more; fewer means this is all.
			if (seriesList.size() == 20) {
				activity.listView.setHasMore(true);
			} else {
				activity.listView.setHasMore(false);
			}
		} else {
			activity.listView.setHasMore(false);
		}
	}
}
