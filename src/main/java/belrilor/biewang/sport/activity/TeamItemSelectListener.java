package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.ItemSelectListener;
import belrilor.biewang.sport.model.TeamInfo;

/**
 * Opens the team page of a team tapped in the sport's team grid.
 */
final class TeamItemSelectListener implements ItemSelectListener {

    final SportMatchTeamFragment fragment;

    TeamItemSelectListener(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(TeamInfo team) {
        fragment.startActivity(new Intent(fragment.getActivity(), MatchTeamInfoActivity.class).putExtra("instance", team));
    }
}
