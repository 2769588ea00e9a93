/*
 * Click listener for the circle fragment that matches the clicked view's id. The recommend text
 * opens RelationshipActivity, the join text opens MyForumActivity, and other views do nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class CircleClickListener implements View.OnClickListener {
    final CircleFragment circleFragment;

    CircleClickListener(CircleFragment fragment) {
        circleFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == circleFragment.recommendText.getId()) {
            circleFragment.startActivity(new Intent(circleFragment.getActivity(), RelationshipActivity.class));
            return;
        }
        if (id == circleFragment.joinText.getId()) {
            circleFragment.startActivity(new Intent(circleFragment.getActivity(), MyForumActivity.class));
            return;
        }
    }
}
