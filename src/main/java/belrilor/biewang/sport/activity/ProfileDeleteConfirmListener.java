/*
 * The confirmed path for deleting a relationship. It closes the dialog, shows a sending indicator
 * and asks the relationship service to delete the shown user. The reply goes to chatCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class ProfileDeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserProfileActivity activity;

    ProfileDeleteConfirmListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.activity.showLoading(R.string.alert_update_sending);
        this.activity.app.services.relationship.delete(
this.activity.user.id, this.activity.chatCallback);
    }
}
