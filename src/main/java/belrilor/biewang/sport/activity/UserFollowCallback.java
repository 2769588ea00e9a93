package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * Result handler for a follow request made from UserProfileActivity2.
 */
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

	/**
	 * The listener is optional; when it is set it is told about the change before the local state
	 * and button are updated.
	 */
	@Override
	public void onData(Object data) {
		if (activity.app.followListener != null) {
			activity.app.followListener.onFollowChanged(activity.user.id);
		}
		activity.user.followStatus = -2;
		activity.followButton.setText("关注TA");
		activity.showToastRes(R.string.toast_follow_user);
	}
}
