/*
 * Rejects an invitation with no server call: it deletes the invitation's stored message, returns
 * result code 4 and closes the screen.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.data.LocalDataStore;

final class InvitationRejectListener implements View.OnClickListener {
    final ActivityInvitationConfirmActivity activity;

    InvitationRejectListener(final ActivityInvitationConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Result 4 lets the caller tell a rejection from an acceptance, which returns 3.
        activity.app.dbHelper.messageDao.delete(LocalDataStore.openDatabase(activity.app), activity.invitation.id, true);
        activity.setResult(4);
        activity.finish();
    }
}
