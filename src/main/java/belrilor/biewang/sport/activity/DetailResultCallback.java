/*
 * Appends the loaded member list to commentAdapter and stores its size in activityData.goal. It
 * then sets result code 3841 with the updated activityData under "instance", so the caller gets it
 * when this screen finishes.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class DetailResultCallback extends ActivityApiCallback {
	final WeekendDetailActivity activity;

	DetailResultCallback(final WeekendDetailActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		List members = (List) data;
		activity.hideLoading();
		WeekendDetailActivity.markNeedsReload(activity);
		activity.commentAdapter.addItems(members);
		activity.activityData.goal = members.size();
		Intent intent = new Intent();
		intent.putExtra("instance", activity.activityData);
		// Each call sets the result again, so the last load decides what the caller receives.
		activity.setResult(3841, intent);
	}
}
