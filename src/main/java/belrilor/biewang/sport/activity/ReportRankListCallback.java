/*
 * Puts the ranking list from the server at the top of the rank adapter; onEmpty hides the loading
 * indicator. No page-size check is made, so this callback sets no load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ReportRankListCallback extends ActivityApiCallback {

	final ReportRankActivity activity;

	ReportRankListCallback(ReportRankActivity reportrankactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportrankactivity;
	}

	@Override
	public final void onData(Object obj) {
		List list = (List) obj;
		activity.rankAdapter.prependItems(list);
	}

	@Override
	public final void onEmpty() {
		this.activity.hideLoading();
	}
}
