/*
 * Appends further coach pages to the adapter and updates paging state. Unlike
 * CoachListLoadCallback, it neither attaches the adapter nor hides loading.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.ActivityItem;

final class CoachListRefreshCallback extends ActivityApiCallback {

	final CoachListActivity activity;

	CoachListRefreshCallback(CoachListActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		// The empty outcome only ends the list's load-more state.
		activity.listView.onLoadMoreComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onData(Object object) {
		List<ActivityItem> items = (List<ActivityItem>) object;

		int size = items.size();
		if (size > 0) {
			activity.adapter.addItems(items);

			// A full page of 20 keeps paging on and advances pageIndex, for example from 2 to 3.
			if (size == 20) {
				activity.listView.setHasMore(true);
				activity.pageIndex++;
			} else {
				activity.listView.setHasMore(false);
			}
		} else {
			activity.listView.setHasMore(false);
		}
	}
}
