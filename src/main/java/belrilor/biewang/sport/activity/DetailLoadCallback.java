/*
 * Stores the loaded UserInfo as the detail screen's activityData, redraws the details, then
 * empties commentAdapter and calls reloadMembers to refetch its list. The loading indicator is
 * hidden here only on an empty reply.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.UserInfo;

final class DetailLoadCallback extends ActivityApiCallback {
	final WeekendDetailActivity activity;

	DetailLoadCallback(final WeekendDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		UserInfo instance = (UserInfo) data;
		activity.activityData = instance;
		activity.refreshDetail();
		activity.commentAdapter.clear();
		WeekendDetailActivity.reloadMembers(activity);
	}
}
