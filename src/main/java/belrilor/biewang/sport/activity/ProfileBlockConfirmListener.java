/*
 * Confirms blocking. It closes the dialog, shows a sending indicator and asks the relationship
 * service to move the shown user into the blacklist category. The reply goes to shareCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Category;

final class ProfileBlockConfirmListener implements DialogInterface.OnClickListener {
    final UserProfileActivity activity;

    ProfileBlockConfirmListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.activity.showLoading(R.string.alert_update_sending);
        this.activity.app.services.relationship.updateRelationshipCategory(this.activity.user.id, Category.BLACKLIST_GROUP.id, this.activity.shareCallback);

    }
}
