/*
 * Applies a saved alias once the server accepts it. The cached contact's remark and the shown
 * user's alias both take the activity's displayName, and the names are redrawn.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class ProfileUpdateTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileUpdateTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        // All three updates sit inside this check, so without a loaded contact cache the reply
        // changes nothing on screen.
        if (this.host.app.contactList != null) {
            ((Contact) this.host.app.contactList.itemsById.get(this.host.user.id)).remark = this.host.displayName;
            this.host.user.alias = this.host.displayName;

            UserProfileActivity.showNames(this.host);
        }
    }
}
