/*
 * Handles the first page of match feeds for MatchDetailActivity. Rows are appended to the adapter,
 * load-more is switched on or off, and page advances after a full page. A null or empty reply
 * shows a no-data toast and turns load-more off. All outcomes, including API errors and
 * exceptions, hide the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MatchDetailListCallback extends ActivityApiCallback {
	final MatchDetailActivity matchActivity;

	MatchDetailListCallback(MatchDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		matchActivity = activity;
	}

	@Override
	public void onException(Exception exception) {
		matchActivity.hideLoading();
		super.onException(exception);
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		if ((list != null) && (list.size() > 0)) {
			matchActivity.adapter.addItems(list);
			// a full page of 20 means more may follow
			if (list.size() == 20) {
				matchActivity.listView.setHasMore(true);
				MatchDetailActivity detailActivity = matchActivity;
				// For example, with page at 1 and 20 rows back, page becomes 2 for the next
				// load-more; 13 rows would turn load-more off and leave page at 1.
				detailActivity.page = (1 + detailActivity.page);
			} else {
				matchActivity.listView.setHasMore(false);
			}
		} else {
			matchActivity.showToast("暂无数据");
			matchActivity.listView.setHasMore(false);
		}
		matchActivity.hideLoading();
	}

	@Override
	public void onApiError(ApiException apiException) {
		matchActivity.hideLoading();
		super.onApiError(apiException);
	}
}
