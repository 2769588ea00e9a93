/*
 * Handles the pull-to-refresh result for the detail screen's member list by putting newer comments
 * ahead of memberAdapter's entries.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class DetailMoreCallback extends ActivityApiCallback {
	final WeekendDetailActivity activity;

	DetailMoreCallback(final WeekendDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.memberList.onRefreshComplete();
	}

	@Override
	public void onData(Object data) {
		List comments = (List) data;
		// A full page of 20 clears the adapter first, so that page replaces the list; fewer than
		// 20 are prepended to the current entries.
		if (comments.size() == 20) {
			activity.memberAdapter.clear();
		}
		activity.memberAdapter.prependItems(comments);
	}
}
