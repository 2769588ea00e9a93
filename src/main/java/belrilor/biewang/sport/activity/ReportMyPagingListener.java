/*
 * Drives paging of the user's report list against queryPersonalMatchReporters, with both
 * directions scoped to activity.reportId. Pull-to-refresh asks for posts after the adapter's first
 * id and routes them to refreshCallback. Load-more asks for posts before the last id and routes
 * them to loadMoreCallback, so both grow outward from what is already shown.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class ReportMyPagingListener implements RefreshListener {

	final ReportMyActivity activity;

	ReportMyPagingListener(ReportMyActivity reportmyactivity) {
		this.activity = reportmyactivity;
	}

	@Override
	public final void onRefresh() {
		activity.app.services.news
				.queryPersonalMatchReporters(activity.reportAdapter.getFirstId(),
						activity.reportId, Direction.After,
						activity.refreshCallback);
	}

	@Override
	public final void onLoadMore() {
		activity.app.services.news
				.queryPersonalMatchReporters(activity.reportAdapter.getLastId(),
						activity.reportId, Direction.Before,
						activity.loadMoreCallback);
	}
}
