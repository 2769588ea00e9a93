/*
 * Handles the first page of the user's followed clubs for MyConcernedClubActivity. A non-empty
 * list is converted with createClubList and added. A null or empty list shows a "no data yet"
 * toast and stops paging. The adapter is attached and loading hidden on every data result.
 * Exceptions and API errors also hide loading before the base handling runs.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MyConcernedClubLoadCallback extends ActivityApiCallback {
	final MyConcernedClubActivity myConcernedClubActivity;

	MyConcernedClubLoadCallback(MyConcernedClubActivity myConcernedClubActivity, BaseActivity context) {
		super(context);
		this.myConcernedClubActivity = myConcernedClubActivity;
	}

	@Override
	public void onException(Exception e) {
		this.myConcernedClubActivity.hideLoading();
		super.onException(e);
	}

	@Override
	public void onData(Object arg0) {
		List list = (List) arg0;
		if (list != null && list.size() > 0) {
			this.myConcernedClubActivity.adapter.add(MyConcernedClubActivity.createClubList(list));
			// a full page of 24 means more may follow
			if (list.size() == 24) {
				this.myConcernedClubActivity.listView.setHasMore(true);
				// For example, page 1 returning 24 clubs moves page to 2 for the next load-more.
				// Returning 23 clubs leaves page unchanged and ends paging.
				this.myConcernedClubActivity.page++;
			} else {
				this.myConcernedClubActivity.listView.setHasMore(false);
			}
		} else {
			this.myConcernedClubActivity.showToast("暂无数据");
			this.myConcernedClubActivity.listView.setHasMore(false);
		}
		this.myConcernedClubActivity.listView.setAdapter(this.myConcernedClubActivity.adapter);
		this.myConcernedClubActivity.hideLoading();
	}

	@Override
	public void onApiError(ApiException arg0) {
		this.myConcernedClubActivity.hideLoading();
		super.onApiError(arg0);
	}

}
