/*
 * Connects the video list's gestures to the server. Load-more requests the activity's current page
 * for activityId, and the results go to loadMoreListener. Pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class MatchVideosPagingListener implements RefreshListener {
	final MatchVideosActivity matchVideosActivity;

	MatchVideosPagingListener(MatchVideosActivity matchVideosActivity) {
		this.matchVideosActivity = matchVideosActivity;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// page is not changed here; the data callbacks advance it after a full page.
		this.matchVideosActivity.app.services.match
				.listMatchVideos(this.matchVideosActivity.activityId, this.matchVideosActivity.page, this.matchVideosActivity.loadMoreListener);
	}

}
