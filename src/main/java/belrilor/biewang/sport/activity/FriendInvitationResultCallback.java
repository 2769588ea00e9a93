/*
 * Completes an invitation after the base class has seen the result. A true answer shows a toast,
 * records the phone with addInvitation, marks the row with duration 1 and redraws the list; false
 * changes nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class FriendInvitationResultCallback extends ActivityApiCallback {
    final FriendInvitationActivity activity;

    FriendInvitationResultCallback(FriendInvitationActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onData(Object data) {
        Boolean result = (Boolean) data;
        super.onData(result);

        if (result) {
            activity.showToast("「别忘运动」已向TA发送了邀请短信");
            activity.app.addInvitation(activity.inviteModel.cover);
            activity.inviteModel.duration = 1;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
