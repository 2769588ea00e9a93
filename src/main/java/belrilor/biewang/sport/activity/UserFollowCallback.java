/*
 * On a successful reply, sets the shown user's relation to -2, resets the follow button's label
 * and shows the follow toast. An empty reply only hides the loading indicator; activity.user must
 * be non-null.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class UserFollowCallback extends ActivityApiCallback {
	final UserProfileActivity2 activity;

	UserFollowCallback(final UserProfileActivity2 activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public void onData(Object data) {
		activity.user.relation = -2;

		activity.followButton.setText("关注TA");
		activity.showToast(R.string.toast_follow_user);

	}
}
