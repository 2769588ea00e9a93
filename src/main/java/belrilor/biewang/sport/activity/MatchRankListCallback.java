/*
 * Fills the rank list of MatchRankListActivity from an API reply. A non-empty list is appended to
 * the adapter. A null or empty list makes emptyText the list's empty view instead of showing a
 * toast. Loading is hidden on data, API errors and exceptions alike.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MatchRankListCallback extends ActivityApiCallback {
	final MatchRankListActivity rankActivity;

	MatchRankListCallback(MatchRankListActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		rankActivity = activity;
	}

	@Override
	public void onException(Exception exception) {
		rankActivity.hideLoading();
		super.onException(exception);
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		if ((list != null) && (list.size() > 0)) {
			rankActivity.adapter.addItems(list);
		} else {
			rankActivity.listView.setEmptyView(rankActivity.emptyText);
		}
		rankActivity.hideLoading();
	}

	@Override
	public void onApiError(ApiException apiException) {
		rankActivity.hideLoading();
		super.onApiError(apiException);
	}
}
