/*
 * Appends a further page of match feeds to the detail list. A reply of exactly 20 rows keeps
 * load-more on and advances page; fewer rows, none or null turn it off. onEmpty only marks the
 * load-more as complete. Unlike the first-page callback, nothing here shows a toast or touches the
 * loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MatchDetailLoadMoreCallback extends ActivityApiCallback {
	final MatchDetailActivity matchActivity;

	MatchDetailLoadMoreCallback(MatchDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		matchActivity = activity;
	}

	@Override
	public void onEmpty() {
		matchActivity.listView.onLoadMoreComplete();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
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
			matchActivity.listView.setHasMore(false);
		}
	}
}
