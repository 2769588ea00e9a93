/*
 * Handles a follow response for UserProfileActivity2. An empty reply only hides loading. A
 * returned Contact is added to the app-wide contact list when that list exists, the user's
 * relation is set to 0 so ProfileActionClickListener treats the next tap as an unfollow, and the
 * button text switches to unfollow.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Contact;

final class FollowCallback extends ActivityApiCallback {
    
    final UserProfileActivity2 activity;

    FollowCallback(UserProfileActivity2 activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }
    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        Contact contact = (Contact) data;
        if (activity.app.contactList != null) {
            activity.app.contactList.addItem(contact);
        }
        activity.user.relation = 0;
        activity.followButton.setText("取消关注");
        activity.showToast(R.string.followed_successfully);

    }
}
