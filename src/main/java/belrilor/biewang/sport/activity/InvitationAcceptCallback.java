/*
 * Handles the server reply after an invitation is accepted.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.data.LocalDataStore;

final class InvitationAcceptCallback extends ActivityApiCallback {
    final ActivityInvitationConfirmActivity activity;

    InvitationAcceptCallback(ActivityInvitationConfirmActivity activity, BaseActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only hides the loading indicator and leaves the screen open.
        activity.hideLoading();
    }

    @Override
    public final void onData(final Object obj) {
        // On success the invitation's stored message is deleted and the screen closes with result
        // code 3. The reject path returns 4 instead.
        activity.app.dbHelper.messageDao.delete(LocalDataStore.openDatabase(activity.app), activity.invitation.id, true);
        activity.setResult(3);
        activity.finish();
    }
}
