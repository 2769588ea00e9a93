/*
 * Drives paging for the comment list. A refresh asks for comments newer than the first one shown
 * and also re-fetches the like and comment counts. A load-more asks for comments older than the
 * last one shown. Both comment requests reuse callbacks held on the activity.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class ReporterDetailPagingListener implements RefreshListener {
	final ReporterDetailActivity activity;

	ReporterDetailPagingListener(ReporterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		this.activity.app.services.news.getNewsComments(
				this.activity.reporterId, this.activity.commentAdapter.getFirstId(),
				Direction.After, this.activity.refreshCallback);
		// Only the "like_count,comment_count" fields are requested, and
		// ReporterDetailCountsCallback copies them into the header.
		this.activity.app.services.news.getNewsDetail(
				this.activity.reporterId, "like_count,comment_count",
				new ReporterDetailCountsCallback(this, this.activity));

	}

	@Override
	public final void onLoadMore() {
		this.activity.app.services.news.getNewsComments(
				this.activity.reporterId, this.activity.commentAdapter.getLastId(),
				Direction.Before, this.activity.loadMoreCallback);
	}
}
