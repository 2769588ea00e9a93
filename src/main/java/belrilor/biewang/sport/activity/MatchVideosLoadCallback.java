/*
 * Handles the first page of match videos for MatchVideosActivity. A non-empty result is appended
 * to the adapter, which is then attached to the list. page advances only after a full page, so the
 * next load-more request asks for the following page. An empty response only hides the loading
 * indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MatchVideosLoadCallback extends ActivityApiCallback {
	final MatchVideosActivity matchVideosActivity;

	MatchVideosLoadCallback(MatchVideosActivity matchVideosActivity, BaseActivity context) {
		super(context);
		this.matchVideosActivity = matchVideosActivity;
	}

	@Override
	public void onEmpty() {
		this.matchVideosActivity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		int size = list.size();
		if (size > 0) {
			this.matchVideosActivity.adapter.addItems(list);
			this.matchVideosActivity.listView.setAdapter(this.matchVideosActivity.adapter);
			// a full page of 20 means more may follow
			if (size == 20) {
				this.matchVideosActivity.listView.setHasMore(true);
				this.matchVideosActivity.page++;
			} else {
				this.matchVideosActivity.listView.setHasMore(false);
			}
		} else {
			// An empty list stops load-more and leaves the adapter unattached.
			this.matchVideosActivity.listView.setHasMore(false);
		}
	}

}
