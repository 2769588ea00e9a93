/*
 * Opens MatchTeamInfoActivity for the team member captured when the row was bound. It passes the
 * TeamInfo under the key instance and starts the activity from the owning adapter's context.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.model.TeamInfo;

final class TeamInfoClickListener2 implements View.OnClickListener {
	final TeamMemberAdapter owner;
	private final TeamInfo member;

	TeamInfoClickListener2(TeamMemberAdapter owner, TeamInfo member) {
		this.owner = owner;
		this.member = member;
	}

	@Override
	public final void onClick(View view) {
		owner.getContext().startActivity(
				new Intent(owner.getContext(), MatchTeamInfoActivity.class)
						.putExtra("instance", member));
	}
}
