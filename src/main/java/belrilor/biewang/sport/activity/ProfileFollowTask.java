package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Contact;

final class ProfileFollowTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileFollowTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        // The contact must already be cached.
        if (this.host.app.contactList != null) {
            // followState -1 is written to both the cached contact and the shown user, then the
            // header is redrawn.
            ((Contact) this.host.app.contactList.itemsById.get(this.host.user.id)).followState = -1;
        }
        this.host.user.relation = -1;
        UserProfileActivity.setupRelationViews(this.host, this.host.viewHolder.headerView);
        this.host.showToast(R.string.operation_follow_ok);
    }
}
