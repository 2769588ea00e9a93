/*
 * Requests the next page of the team challenge list when the list asks for more, sending the
 * selected city, the owner's type and the current page; pull-to-refresh does nothing here.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class TeamChallengeRefreshListener implements RefreshListener {
    final TeamChallengeListActivity owner;

    TeamChallengeRefreshListener(TeamChallengeListActivity teamChallengeListActivity) {
        this.owner = teamChallengeListActivity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        this.owner.app.services.team.getArrangeGameTeamList(this.owner.app.getSelectedCity(), this.owner.type, Integer.valueOf(this.owner.page), this.owner.refreshCallback);
    }
}
