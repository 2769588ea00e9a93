/*
 * Handles the match-list reply for MatchCenterActivity. A non-empty list is stored on the activity
 * and added to the adapter, its first entry becomes the selected match, and the match view and
 * header are shown. A null or empty list shows a no-data toast and hides the header. Every
 * outcome, including API errors and exceptions, hides the loading indicator, and in the failure
 * cases this happens before the base class handles the failure.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.NameValue;
import belrilor.biewang.sport.request.ApiException;

final class MatchCenterCallback extends ActivityApiCallback {
	final MatchCenterActivity activity;

	MatchCenterCallback(MatchCenterActivity matchCenterActivity, BaseActivity baseActivity) {
		super(baseActivity);
		activity = matchCenterActivity;
	}

	@Override
	public void onException(Exception exception) {
		activity.hideLoading();
		super.onException(exception);
	}

	@Override
	public void onData(Object data) {
		List<NameValue> list = (List<NameValue>) data;
		if ((list != null) && (list.size() > 0)) {
			activity.matchList = list;
			activity.adapter.addItems(activity.matchList);
			// The first entry is the default current match; MatchSelectDialogListener later
			// replaces it with whichever entry the user picks.
			activity.match = ((NameValue) activity.matchList.get(0));
			activity.adapter.setSelectedItem(activity.match);
			MatchCenterActivity.updateMatchView(activity);
			activity.headerView.setVisibility(View.VISIBLE);
			// more than one match: offer a selector in the action bar
			if (activity.matchList.size() > 1) {
				activity.actionBar.clearRightItems();
				activity.actionBar.addRightItem(activity.detailListener);
			}
		} else {
			activity.showToast("暂无数据");
			activity.headerView.setVisibility(View.GONE);
		}
		// This sits after both branches, so loading ends whether or not any matches came back.
		activity.hideLoading();
	}

	@Override
	public void onApiError(ApiException apiException) {
		activity.hideLoading();
		super.onApiError(apiException);
	}
}
