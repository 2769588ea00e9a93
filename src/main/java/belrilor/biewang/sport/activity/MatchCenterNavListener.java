/*
 * Routes clicks on the two team views of MatchCenterActivity by view id. teamOneView opens the
 * schedule list with the current match's id, and teamTwoView opens the rank list with the whole
 * match object. Any other view does nothing. Both branches read activity.match, which
 * MatchCenterCallback sets only on a non-empty list.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MatchCenterNavListener implements OnClickListener {
	final MatchCenterActivity activity;

	MatchCenterNavListener(MatchCenterActivity matchCenterActivity) {
		activity = matchCenterActivity;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == activity.teamOneView.getId()) {
			activity.startActivity(new Intent(activity.getSelf(), MatchScheduleListActivity.class).putExtra("id", activity.match.id));
		} else if (view.getId() == activity.teamTwoView.getId()) {
			activity.startActivity(new Intent(activity.getSelf(), MatchRankListActivity.class).putExtra("instance", activity.match));
		}
	}
}
