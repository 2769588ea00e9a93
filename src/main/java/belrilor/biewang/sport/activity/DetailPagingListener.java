/*
 * Pages the detail screen's comment list by the activity's id. Refresh asks for entries after
 * memberAdapter's first id, answered on commentCallback. Load-more asks for entries before its
 * last id, answered on memberCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class DetailPagingListener implements RefreshListener {
	final WeekendDetailActivity activity;

	DetailPagingListener(final WeekendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.app.services.activity.listComments(activity.activityData.id.intValue(),
				activity.memberAdapter.getFirstId(), Direction.After, activity.commentCallback);
	}

	@Override
	public void onLoadMore() {
		activity.app.services.activity.listComments(activity.activityData.id.intValue(),
				activity.memberAdapter.getLastId(), Direction.Before, activity.memberCallback);
	}
}
