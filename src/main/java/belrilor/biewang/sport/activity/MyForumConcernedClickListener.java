/*
 * Opens MyConcernedClubActivity from the forum activity, with no extras, when the attached view is
 * clicked.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class MyForumConcernedClickListener implements View.OnClickListener {
    final MyForumActivity activity;

    MyForumConcernedClickListener(MyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.getSelf(), MyConcernedClubActivity.class));
    }
}
