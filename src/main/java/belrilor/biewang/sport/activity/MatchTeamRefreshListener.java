/*
 * Handles pull-to-refresh and load-more for the team grid. Both use the same service call and
 * differ only in page and callback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

/**
 * Refresh reloads the sport's teams from page 1; load-more asks for the current page.
 */
final class MatchTeamRefreshListener implements RefreshListener {

    final SportMatchTeamFragment fragment;

    MatchTeamRefreshListener(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.page = 1;
        fragment.app.services.team.getTeamListBySport(fragment.app.getSelectedCity(), fragment.sportName,
                fragment.page, fragment.refreshCallback);
    }

    @Override
    public final void onLoadMore() {
        // page is not raised here, because the refresh callback already advanced it after a full
        // page.
        fragment.app.services.team.getTeamListBySport(fragment.app.getSelectedCity(), fragment.sportName,
                fragment.page, fragment.teamsCallback);
    }
}
