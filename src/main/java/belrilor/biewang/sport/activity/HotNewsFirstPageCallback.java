/*
 * Handles the first page of hot posts for NewsHotActivity. It wraps the posts with createNewsList,
 * adds them to the adapter, attaches the adapter to the list and sets whether more pages exist. An
 * empty response only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class HotNewsFirstPageCallback extends ActivityApiCallback {
	final NewsHotActivity activity;

	HotNewsFirstPageCallback(NewsHotActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		List<Post> items = (List<Post>) data;
		if (items != null && items.size() > 0) {
			activity.adapter.add(NewsHotActivity.createNewsList(items));
			activity.listView.setAdapter(activity.adapter);
			// A full page of 20 means more may follow; a page of 13, say, ends paging.
			if (items.size() == 20) {
				activity.listView.setHasMore(true);
			} else {
				activity.listView.setHasMore(false);
			}
		} else {
			activity.listView.setHasMore(false);
		}
	}
}
