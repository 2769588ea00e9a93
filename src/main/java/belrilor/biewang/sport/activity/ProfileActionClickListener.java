/*
 * Shared click handler for the follow button and the send-message button on UserProfileActivity2,
 * told apart by view id.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.utils.StorageUtil;

final class ProfileActionClickListener implements View.OnClickListener {
    
    final UserProfileActivity2 activity;

    ProfileActionClickListener(UserProfileActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.add_follow) {
            // When StorageUtil.isDoubleClick() returns true the tap is ignored and no follow or
            // unfollow request is sent. The message button has no such check.
            if (!StorageUtil.isDoubleClick()) {
                // relation -2 means no relationship yet, so the tap follows; any other value
                // unfollows.
                if (activity.user.relation == -2) {
                    activity.showLoading(R.string.submitting);
                    activity.app.services.relationship.addRelationship(activity.user.id.intValue(), 0, activity.followCallback);
                } else {
                    activity.showLoading(R.string.submitting);
                    // Unfollow passes the Integer id itself and reports to messageCallback. Follow
                    // passes intValue() with 0 as the second argument and reports to
                    // followCallback.
                    activity.app.services.relationship.delete(activity.user.id, activity.messageCallback);
                }
            }
        } else if (view.getId() == R.id.send_msg) {
            // Builds a chat target from the user's id as a string, name and avatar, then opens
            // ChatActivity with chatType 1 and that contact under "instance".
            ChatContact chatContact = new ChatContact(activity.user.id.toString(), activity.user.name, activity.user.avatar);

            activity.startActivity((new Intent(activity.getSelf(), ChatActivity.class)).putExtra("chatType", 1).putExtra("instance", chatContact));
        }
    }
}
