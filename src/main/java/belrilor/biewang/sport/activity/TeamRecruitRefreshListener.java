/*
 * On load-more, requests the next recruitment page for the selected city, recruitType and current
 * page, delivering to loadCallback; pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class TeamRecruitRefreshListener implements RefreshListener {
    final TeamRecruitListActivity owner;

    TeamRecruitRefreshListener(TeamRecruitListActivity teamRecruitListActivity) {
        this.owner = teamRecruitListActivity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        this.owner.app.services.team.getRecruitPlayerTeamList(this.owner.app.getSelectedCity(), this.owner.recruitType, Integer.valueOf(this.owner.page), this.owner.loadCallback);
    }
}
