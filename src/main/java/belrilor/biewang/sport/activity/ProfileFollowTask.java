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
        // The server's row is cached first: a stranger followed here is not in the registry yet.
        final Contact contact = (Contact) response;
        if (this.host.app.contactList != null) {
            this.host.app.contactList.removeItem(contact.userId);
            this.host.app.contactList.addItem(contact);
            ((Contact) this.host.app.contactList.itemsById.get(this.host.user.id)).followState = -1;
        }
        // The shown user takes the row's category (a friend), then the header is redrawn.
        this.host.user.relation = contact.categoryId;
        UserProfileActivity.setupRelationViews(this.host, this.host.viewHolder.headerView);
        this.host.showToast(R.string.operation_follow_ok);
    }
}
