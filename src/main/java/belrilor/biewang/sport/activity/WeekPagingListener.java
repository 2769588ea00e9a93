/*
 * Handles pull-to-refresh and load-more for the week list. Both query the selected city's
 * activities in the Before direction. Refresh uses anchor 0 and answers on itemCallback; load-more
 * anchors on the last listed activity's id and answers on errorCallback.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.model.ChunkList;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class WeekPagingListener implements RefreshListener {
	final WeekActivityFragment fragment;

	WeekPagingListener(final WeekActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.app.services.activity.listCityActivities(fragment.app.getSelectedCity(), 0, Direction.Before,
				fragment.itemCallback);
	}

	@Override
	public void onLoadMore() {
		// Requires the adapter's last item to be a ChunkList with at least one entry; an empty
		// chunk makes get(-1) throw.
		ChunkList chunks = (ChunkList) fragment.adapter.getLastItem();
		List activities = chunks.items;
		UserInfo lastActivity = (UserInfo) activities.get(activities.size() - 1);

		fragment.app.services.activity.listCityActivities(fragment.app.getSelectedCity(), lastActivity.id.intValue(),
				Direction.Before, fragment.errorCallback);
	}
}
