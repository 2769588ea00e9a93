/*
 * Fetches the next page of teams for the selected city and the owner's type when load-more fires,
 * with results going to refreshCallback; onRefresh is left empty.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class TeamListRefreshListener implements RefreshListener {
    final TeamListActivity owner;

    TeamListRefreshListener(TeamListActivity teamListActivity) {
        this.owner = teamListActivity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        this.owner.app.services.team.getTeamListBySport(this.owner.app.getSelectedCity(), this.owner.type, Integer.valueOf(this.owner.page), this.owner.refreshCallback);
    }
}
