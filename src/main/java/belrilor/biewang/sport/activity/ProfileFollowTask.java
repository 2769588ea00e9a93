package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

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
        if (this.host.app.userCache != null) {
            // followState -1 is written to both the cached contact and the shown user, then the
            // header is redrawn.
            this.host.app.userCache.contacts.get(this.host.user.id).followState = -1;
        }
        this.host.user.followState = -1;
        this.host.refreshHeaderView(this.host.viewHolder.headerView);
        this.host.showToastRes(R.string.operation_follow_ok);
    }
}
