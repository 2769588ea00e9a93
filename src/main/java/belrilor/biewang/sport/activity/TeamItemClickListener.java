/*
 * Opens the team detail screen for a tapped row, passing the adapter's TeamInfo under the
 * "instance" extra. The owner's getSelf() serves as the context for both the intent and the
 * launch.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.TeamInfo;

final class TeamItemClickListener implements AdapterView.OnItemClickListener {
    final TeamListActivity owner;

    TeamItemClickListener(TeamListActivity teamListActivity) {
        this.owner = teamListActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // position is offset by one for the list header
        this.owner.getSelf().startActivity(new Intent(this.owner.getSelf(), MatchTeamInfoActivity.class).putExtra("instance", (TeamInfo) this.owner.adapter.getItem(i - 1)));
    }
}
