/*
 * Appends a further page of match videos to MatchVideosActivity's list, so existing rows are kept.
 * A full page of 20 keeps load-more on and advances page; a shorter page ends paging. An empty
 * response only completes the list's load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MatchVideosRefreshCallback extends ActivityApiCallback {
	final MatchVideosActivity matchVideosActivity;

	MatchVideosRefreshCallback(MatchVideosActivity matchVideosActivity, BaseActivity context) {
		super(context);
		this.matchVideosActivity = matchVideosActivity;
	}

	@Override
	public void onEmpty() {
		this.matchVideosActivity.listView.onLoadMoreComplete();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		int size = list.size();
		if (size > 0) {
			this.matchVideosActivity.adapter.addItems(list);
			// The adapter is attached only when none is set yet, for example when the first page
			// arrived empty and left it unattached.
			if (this.matchVideosActivity.listView.getAdapter() == null) {
				this.matchVideosActivity.listView.setAdapter(this.matchVideosActivity.adapter);
			}
			if (size == 20) {
				this.matchVideosActivity.listView.setHasMore(true);
				this.matchVideosActivity.page++;
			} else {
				this.matchVideosActivity.listView.setHasMore(false);
			}
		} else {
			this.matchVideosActivity.listView.setHasMore(false);
		}
	}

}
