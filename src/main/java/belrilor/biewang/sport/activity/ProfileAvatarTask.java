/*
 * Handles the avatar upload reply. The returned URL is stored on both the signed-in profile and
 * the shown user, and the header then shows the bitmap.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ProfileAvatarTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileAvatarTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        final String url = (String) response;
        this.host.app.userProfile.avatar = url;

        this.host.user.avatar = url;
        // The header shows the bitmap the activity already holds, not an image loaded from the new
        // URL.
        this.host.viewHolder.avatarView.setImageBitmap(this.host.avatarBitmap);
    }
}
