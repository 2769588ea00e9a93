/*
 * Follows the shown user when the view is tapped, by adding a relationship in category 0. A
 * sending indicator stays up until photoCallback gets the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

final class ProfileFollowClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    ProfileFollowClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.showLoading(R.string.alert_update_sending);
        this.activity.app.services.relationship.addRelationship(this.activity.user.id, 0, this.activity.photoCallback);

    }
}
