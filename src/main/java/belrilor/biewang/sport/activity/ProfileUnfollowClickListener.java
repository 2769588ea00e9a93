package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

final class ProfileUnfollowClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    ProfileUnfollowClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The loading indicator appears before the request. Following back adds the user to the
        // default category, and the result goes to albumCallback.
        this.activity.showLoading(R.string.alert_update_sending);
        this.activity.app.services.relationship.addRelationship(this.activity.user.id, 0, this.activity.albumCallback);

    }
}
