/*
 * Opens MatchTeamInfoActivity for the TeamInfo given at construction, passed as the "instance"
 * extra. MatchTeamAdapter attaches one to each row's team-name button.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.model.TeamInfo;

final class TeamInfoClickListener implements View.OnClickListener {
	final MatchTeamAdapter adapter;
	private final TeamInfo item;

	TeamInfoClickListener(final MatchTeamAdapter adapter, final TeamInfo instance) {
		this.adapter = adapter;
		item = instance;
	}

	@Override
	public void onClick(final View view) {
		adapter.getContext().startActivity(new Intent(adapter.getContext(), MatchTeamInfoActivity.class).putExtra("instance", item));
	}
}
