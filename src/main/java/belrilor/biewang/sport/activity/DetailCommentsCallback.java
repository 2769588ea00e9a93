/*
 * Replaces memberAdapter's content with the first page of comments for the detail screen and marks
 * the member list as loaded.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class DetailCommentsCallback extends ActivityApiCallback {
	final WeekendDetailActivity activity;

	DetailCommentsCallback(final WeekendDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		List comments = (List) data;
		activity.hideLoading();
		WeekendDetailActivity.markMemberChanged(activity);
		activity.memberAdapter.clear();
		// data is taken to be a non-null List.
		if (comments.size() > 0) {
			activity.memberAdapter.addItems(comments);
		}
		// Only a page of exactly 20 enables load-more; for example, 20 items set hasMore true and
		// 7 set it false.
		if (comments.size() == 20) {
			activity.memberList.setHasMore(true);
		} else {
			activity.memberList.setHasMore(false);
		}
	}
}
