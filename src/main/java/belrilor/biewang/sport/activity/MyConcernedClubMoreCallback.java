/*
 * Appends a further page of followed clubs after converting it with createClubList. A full page of
 * 24 keeps load-more on and advances page; fewer rows end paging. An empty response only completes
 * the load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MyConcernedClubMoreCallback extends ActivityApiCallback {
	final MyConcernedClubActivity myConcernedClubActivity;

	MyConcernedClubMoreCallback(MyConcernedClubActivity myConcernedClubActivity, BaseActivity context) {
		super(context);
		this.myConcernedClubActivity = myConcernedClubActivity;
	}

	@Override
	public void onEmpty() {
		this.myConcernedClubActivity.listView.onLoadMoreComplete();
	}

	@Override
	public void onData(Object arg0) {
		List list = (List) arg0;
		if (list != null && list.size() > 0) {
			this.myConcernedClubActivity.adapter.add(MyConcernedClubActivity.createClubList(list));
			if (list.size() == 24) {
				this.myConcernedClubActivity.listView.setHasMore(true);
				this.myConcernedClubActivity.page++;
			} else {
				this.myConcernedClubActivity.listView.setHasMore(false);
			}
		} else {
			// An empty list stops paging without a toast, unlike the first load.
			this.myConcernedClubActivity.listView.setHasMore(false);
		}
	}

}
