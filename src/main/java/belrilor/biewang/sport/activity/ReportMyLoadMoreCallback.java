/*
 * Appends the next, older page of the user's reports to the adapter and decides whether the list
 * may load further. onEmpty ends the list's load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ReportMyLoadMoreCallback extends ActivityApiCallback {

	final ReportMyActivity activity;

	ReportMyLoadMoreCallback(ReportMyActivity reportmyactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportmyactivity;
	}

	@Override
	public final void onData(Object obj) {
		List list = (List) obj;
		if (list.size() > 0) {
			this.activity.reportAdapter.addItems(list);
		}
		// The rule matches the first load: only exactly 20 results keep load-more on, so an empty
		// page of 0 turns it off.
		if (list.size() == 20) {
			this.activity.reportList.setHasMore(true);
		} else {
			this.activity.reportList.setHasMore(false);
		}
	}

	@Override
	public final void onEmpty() {
		this.activity.reportList.onLoadMoreComplete();
	}
}
