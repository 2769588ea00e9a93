/*
 * Runs the first step of loading a profile. It stores the UserProfile on the activity, draws it
 * when non-null, then requests the sportsman list for userId on refreshCallback. Loading is hidden
 * here only on exception or API error, so on success it stays up for the next request.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.ApiException;

final class ProfileLoadCallback extends ActivityApiCallback {
	final UserProfileActivity2 activity;

	ProfileLoadCallback(final UserProfileActivity2 activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onException(Exception e) {
		activity.hideLoading();
		super.onException(e);
	}

	@Override
	public void onData(Object data) {
		UserProfile userInfo = (UserProfile) data;
		activity.user = userInfo;
		if (activity.user != null) {
			UserProfileActivity2.displayUser(activity, activity.user);
		}
		// This follow-up request runs even when the profile came back null.
		activity.app.services.user.getSportsmanListWithUser(activity.userId, activity.refreshCallback);

	}

	@Override
	public void onApiError(ApiException error) {
		activity.hideLoading();
		super.onApiError(error);
	}
}
