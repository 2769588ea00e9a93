/*
 * Replaces the followed-club rows with refreshed data converted by createClubList. A full page of
 * 24 keeps load-more on and advances page. A null or empty result shows a "no data yet" toast and
 * stops paging. An empty response only ends the refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MyConcernedClubRefreshCallback extends ActivityApiCallback {
	final MyConcernedClubActivity myConcernedClubActivity;

	MyConcernedClubRefreshCallback(MyConcernedClubActivity myConcernedClubActivity, BaseActivity context) {
		super(context);
		this.myConcernedClubActivity = myConcernedClubActivity;
	}

	@Override
	public void onEmpty() {
		this.myConcernedClubActivity.listView.onRefreshComplete();
	}

	@Override
	public void onData(Object arg0) {
		List list = (List) arg0;
		// Clearing comes before the null check, so a null or empty result leaves no rows.
		this.myConcernedClubActivity.adapter.clear();
		if (list != null && list.size() > 0) {
			this.myConcernedClubActivity.adapter.add(MyConcernedClubActivity.createClubList(list));
			if (list.size() == 24) {
				this.myConcernedClubActivity.listView.setHasMore(true);
				this.myConcernedClubActivity.page++;
			} else {
				this.myConcernedClubActivity.listView.setHasMore(false);
			}
		} else {
			this.myConcernedClubActivity.showToast("暂无数据");
			this.myConcernedClubActivity.listView.setHasMore(false);
		}
	}

}
