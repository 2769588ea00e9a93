/*
 * Lists TeamInfo teams with a title, a button labelled with the team name and an invite button.
 * The first of these buttons opens MatchTeamInfoActivity through TeamInfoClickListener. The invite
 * button opens a chat with the leader through ChatClickListener and is hidden when the leader
 * matches currentUserId. New listeners are attached on every bind.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.TeamInfo;

public final class MatchTeamAdapter extends BaseListAdapter {

	/**
	 * holder is reassigned in every getView call, so it only refers to the row currently being
	 * bound.
	 */
	private MatchTeamViewHolder holder;
	private Integer currentUserId;

	public MatchTeamAdapter(final Context context, final Integer currentUserId) {
		super(context);
		this.currentUserId = currentUserId;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final TeamInfo team = (TeamInfo) getItem(position);

		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.match_detail_team_item2, null);
			holder = new MatchTeamViewHolder();
			holder.divider = (View) convertView.findViewById(R.id.match_detail_team_divider);
			holder.nameView = (TextView) convertView.findViewById(R.id.team_item_name2);
			holder.chatButton = (Button) convertView.findViewById(R.id.team_item_chat);
			holder.inviteButton = (Button) convertView.findViewById(R.id.team_item_coach);
			convertView.setTag(holder);
		} else {
			holder = (MatchTeamViewHolder) convertView.getTag();
		}
		// Only the first row shows the divider; the other rows remove it from layout with GONE.
		if (position == 0) {
			holder.divider.setVisibility(View.VISIBLE);
		} else {
			holder.divider.setVisibility(View.GONE);
		}
		holder.nameView.setText(team.title);
		holder.chatButton.setText(team.name);
		// When the leader matches the current user, the invite button is removed with GONE rather
		// than left as a blank space.
		if (team.leaderId == currentUserId) {
			holder.inviteButton.setVisibility(View.GONE);
		} else {
			holder.inviteButton.setVisibility(View.VISIBLE);
		}
		// Listeners are replaced on each bind, so a recycled view acts on the team it now shows.
		holder.chatButton.setOnClickListener(new TeamInfoClickListener(this, team));
		holder.inviteButton.setOnClickListener(new ChatClickListener(this, team));
		return convertView;
	}
}
