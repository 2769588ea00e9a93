/*
 * Opens the conversation screen between the signed-in profile and the shown user. Both ids are
 * passed as the extras mine_id and friend_id.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ProfileChatClickListener implements View.OnClickListener {
    final UserProfileActivity activity;

    ProfileChatClickListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent chat = new Intent(this.activity.getSelf(), UserConversationListActivity.class);
        chat.putExtra("mine_id", this.activity.app.userProfile.id);

        chat.putExtra("friend_id", this.activity.user.id);
        this.activity.startActivity(chat);
    }
}
