/*
 * Deletes the relationship with the shown user as soon as the view is tapped, with no confirm
 * step. A sending indicator stays up until refreshCallback receives the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

final class ProfileDeleteClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    ProfileDeleteClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.showLoading(R.string.alert_update_sending);
        this.activity.app.services.relationship.delete(
this.activity.user.id, this.activity.refreshCallback);
    }
}
