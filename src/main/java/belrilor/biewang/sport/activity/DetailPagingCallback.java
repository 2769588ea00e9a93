/*
 * Handles the load-more result for the member list: older comments are appended to memberAdapter,
 * and the list records whether another page may exist.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class DetailPagingCallback extends ActivityApiCallback {
	final WeekendDetailActivity activity;

	DetailPagingCallback(final WeekendDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.memberList.onLoadMoreComplete();
	}

	@Override
	public void onData(Object data) {
		List comments = (List) data;
		if (comments.size() > 0) {
			activity.memberAdapter.addItems(comments);
		}
		// Only exactly 20 items keep load-more on; 12 items turn it off. An empty reply goes to
		// onEmpty, which only ends the load-more state.
		if (comments.size() == 20) {
			activity.memberList.setHasMore(true);
		} else {
			activity.memberList.setHasMore(false);
		}
	}
}
