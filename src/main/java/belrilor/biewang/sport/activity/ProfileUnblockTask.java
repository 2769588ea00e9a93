/*
 * Handles the unblock reply. The server's contact row replaces any cached row for that user, the
 * shown relation is reset to 0, and the header's relation views are redrawn before a toast.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Contact;

final class ProfileUnblockTask extends ActivityApiCallback {
    final UserProfileActivity host;

    ProfileUnblockTask(final UserProfileActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        final Contact contact = (Contact) response;
        // Removing before adding leaves one cached row for the user id, and that row is the
        // server's.
        if (this.host.app.contactList != null) {
            this.host.app.contactList.removeItem(contact.userId);
            this.host.app.contactList.addItem(contact);
        }
        this.host.user.relation = 0;
        UserProfileActivity.setupRelationViews(this.host, this.host.viewHolder.headerView);
        this.host.showToast(R.string.operation_unblock_ok);
    }
}
