/*
 * Merges a pull-to-refresh result into the top of the user's report list. onEmpty ends the list's
 * refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ReportMyRefreshCallback extends ActivityApiCallback {

	final ReportMyActivity activity;

	ReportMyRefreshCallback(ReportMyActivity reportmyactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportmyactivity;
	}

	@Override
	public final void onData(Object obj) {
		List list = (List) obj;
		// A full page of 20 new posts clears the adapter first, so the list then holds just those
		// 20. A shorter result, say 5 posts, is placed above the existing ones.
		if (list.size() == 20) {
			this.activity.reportAdapter.clear();
		}
		this.activity.reportAdapter.prependItems(list);
	}

	@Override
	public final void onEmpty() {
		this.activity.reportList.onRefreshComplete();
	}
}
