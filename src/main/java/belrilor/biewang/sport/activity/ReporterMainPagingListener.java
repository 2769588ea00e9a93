/*
 * Pages the report list by the ids of its first and last items. A refresh asks for entries after
 * the first id and hands them to followCallback. A load-more asks for entries before the last id
 * and hands them to unfollowCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class ReporterMainPagingListener implements RefreshListener {
	final ReporterMainActivity activity;

	ReporterMainPagingListener(ReporterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		this.activity.app.services.news.queryMatchReporters(this.activity.adapter.getFirstId(),
			this.activity.reporterId, Direction.After,
			this.activity.followCallback);
	}

	@Override
	public final void onLoadMore() {
		this.activity.app.services.news.queryMatchReporters(this.activity.adapter.getLastId(),
				this.activity.reporterId, Direction.Before,
				this.activity.unfollowCallback);
	}
}
