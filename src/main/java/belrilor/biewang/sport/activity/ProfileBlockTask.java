/*
 * Handles the reply to removing a user. It drops the user from the cached contacts, sets the
 * relation to -2, redraws the relation views and shows a removed toast.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class ProfileBlockTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileBlockTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    /**
     * An empty reply only hides the loading indicator and leaves the relation as it was.
     */
    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        if (this.host.app.contactList != null) {
            this.host.app.contactList.removeItem(this.host.user.id);
        }
        this.host.user.relation = -2;
        UserProfileActivity.setupRelationViews(this.host, this.host.viewHolder.headerView);
        this.host.showToast(R.string.operation_removed_ok);
    }
}
