/*
 * Opens the profile of a comment's author when the avatar is tapped.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.adapter.OnItemActionListener;

final class CmsCommentAvatarClickListener implements OnItemActionListener {
    final CmsCommentListActivity activity;

    CmsCommentAvatarClickListener (CmsCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(View view) {
        // The tapped view's tag must hold the user id as an Integer. A null tag fails on unboxing,
        // and any other type fails the cast.
        int userId = (Integer) view.getTag();
        activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class).putExtra("userId", userId));
    }
}
