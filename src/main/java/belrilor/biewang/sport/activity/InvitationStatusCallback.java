/*
 * Handles the reply that loads the details on the invitation confirm screen. An empty reply only
 * hides the loading panel; data is first stored in userInfo, and then showDetail runs.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.UserInfo;

/**
 * The invited activity's details: the loading panel goes and the details show.
 */
final class InvitationStatusCallback extends ActivityApiCallback {
	final ActivityInvitationConfirmActivity activity;

	InvitationStatusCallback(ActivityInvitationConfirmActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		// There is nothing to show, so only the panel goes away.
		activity.infoPanel.setVisibility(View.GONE);
	}

	@Override
	public final void onData(Object data) {
		activity.userInfo = (UserInfo) data;
		activity.infoPanel.setVisibility(View.GONE);
		activity.showDetail();
	}
}
