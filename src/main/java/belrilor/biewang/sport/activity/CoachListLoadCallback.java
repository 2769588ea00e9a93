/*
 * Handles coach-list load replies. Items go into the adapter, which is then attached to the list,
 * and paging state is updated. The loading indicator is hidden on data, on exceptions and on API
 * errors alike.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.ActivityItem;
import belrilor.biewang.sport.request.ApiException;

final class CoachListLoadCallback extends ActivityApiCallback {

	final CoachListActivity activity;

	CoachListLoadCallback(CoachListActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onException(Exception e) {
		// Loading is hidden before the base handler runs, so the indicator does not outlive a
		// failure.
		activity.hideLoading();

		super.onException(e);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onData(Object object) {
		List<ActivityItem> items = (List<ActivityItem>) object;
		if ((items != null) && (items.size() > 0)) {
			activity.adapter.addItems(items);
			activity.listView.setAdapter(activity.adapter);

			// Exactly 20 items means a full page, so paging continues and pageIndex advances;
			// fewer items end paging.
			if (items.size() == 20) {
				activity.listView.setHasMore(true);
				activity.pageIndex++;
			} else {
				activity.listView.setHasMore(false);
			}
		} else {
			// A null or empty result shows the activity's empty view in place of rows.
			activity.listView.setEmptyView(activity.emptyView);
			activity.listView.setHasMore(false);
		}

		activity.hideLoading();
	}

	@Override
	public void onApiError(ApiException exception) {
		activity.hideLoading();

		super.onApiError(exception);
	}
}
