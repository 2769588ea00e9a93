/*
 * Routes taps on the post detail screen's two buttons. The like button opens the video player for
 * the post's channel, and the reply button starts a club lookup for the post.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class BBSDetailClickListener implements View.OnClickListener {
    final BBSDetailActivity activity;

    BBSDetailClickListener(BBSDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == activity.likeButton.getId()) {
            activity.startActivity(new Intent(activity.getSelf(),
                    PlayBBSVideoActivity.class).putExtra("name",
                    activity.post.channel));
        } else if (id == activity.replyButton.getId()) {
            // The club id string goes through Integer.valueOf, which throws NumberFormatException
            // for null or non-numeric text. The lookup result is delivered to the activity's
            // deleteCallback.
            activity.app.services.match.getClubByGroupId(Integer.valueOf(activity.post.clubId), activity.deleteCallback);
        }
    }
}
