/*
 * Load-more hook for the coach list: it fetches the next page for the current location name and
 * sport type into the activity's callback. Refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class CoachListLoadListener implements RefreshListener {

	final CoachListActivity activity;

	CoachListLoadListener(CoachListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		activity.app.services.coach.listCoaches(activity.app.getLocation().name, activity.sportType, Integer.valueOf(activity.pageIndex), activity.callback);
	}
}
