/*
 * Handles the loaded profile. It stores the user, builds and fills the header, adds the header to
 * the list, then requests the user's album with the reply going to followCallback. Both failure
 * paths hide the loading indicator before the base class handles the error.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.Direction;

final class ProfileLoadTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileLoadTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onException(final Exception e) {
        this.host.hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(final Object response) {
        final UserProfile user = (UserProfile) response;
        // Must be set before the header holder is built, because refreshHeader reads this user.
        this.host.user = user;
        this.host.viewHolder = new ProfileHeaderHolder(this.host, (byte) 0);
        ProfileHeaderHolder.initHeaderView(this.host.viewHolder);
        ProfileHeaderHolder.refreshHeader(this.host.viewHolder);
        this.host.listView.addHeaderView(this.host.viewHolder.headerView);

        // The album request passes 0 as the starting id with Direction.Before. hideLoading is not
        // called on this success path, so the indicator stays up while the album is fetched.
        this.host.app.services.user.getAlbum(this.host.user.id, 0, Direction.Before, this.host.followCallback);

    }

    @Override
    public final void onApiError(final ApiException e) {
        this.host.hideLoading();
        super.onApiError(e);
    }
}
