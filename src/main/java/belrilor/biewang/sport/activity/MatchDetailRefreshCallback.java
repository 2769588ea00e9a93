/*
 * Replaces the match detail list after a pull-to-refresh. The adapter is cleared first, so an
 * empty or null reply leaves an empty list with a no-data toast and load-more off. A full page of
 * 20 keeps load-more on and advances page from the 1 that the refresh set to 2. onEmpty only marks
 * the refresh as complete.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MatchDetailRefreshCallback extends ActivityApiCallback {
	final MatchDetailActivity matchActivity;

	MatchDetailRefreshCallback(MatchDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		matchActivity = activity;
	}

	@Override
	public void onEmpty() {
		matchActivity.listView.onRefreshComplete();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		// Clearing comes before the null check, so old rows are dropped even when the reply has
		// none.
		matchActivity.adapter.clear();
		if ((list != null) && (list.size() > 0)) {
			matchActivity.adapter.addItems(list);
			if (list.size() == 20) {
				matchActivity.listView.setHasMore(true);
				MatchDetailActivity detailActivity = matchActivity;
				detailActivity.page = (1 + detailActivity.page);
			} else {
				matchActivity.listView.setHasMore(false);
			}
		} else {
			matchActivity.showToast("暂无数据");
			matchActivity.listView.setHasMore(false);
		}
	}
}
