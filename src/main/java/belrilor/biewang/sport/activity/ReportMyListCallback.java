/*
 * Handles the first page of the user's reports. A null or empty result shows a toast and turns
 * load-more off. Otherwise the posts are added, the adapter is attached and the page size decides
 * load-more. onEmpty hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ReportMyListCallback extends ActivityApiCallback {

	final ReportMyActivity activity;

	ReportMyListCallback(ReportMyActivity reportmyactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportmyactivity;
	}

	@Override
	public final void onData(Object obj) {
		List list = (List) obj;
		if (list == null || list.size() <= 0) {
			activity.getSelf().showToast("\u6682\u65E0\u5185\u5BB9");
			this.activity.reportList.setHasMore(false);
		} else {
			this.activity.reportAdapter.addItems(list);
			this.activity.reportList
					.setAdapter(this.activity.reportAdapter);
			// A page of exactly 20 means more may follow, so 20 items turn load-more on and 12
			// items turn it off.
			if (list.size() == 20) {
				this.activity.reportList.setHasMore(true);
			} else {
				this.activity.reportList.setHasMore(false);
			}
		}
	}

	@Override
	public final void onEmpty() {
		this.activity.hideLoading();
	}
}
