/*
 * Connects pull-to-refresh on the team list to a new team request; load-more does nothing. A pull
 * sends a request even after loading, unlike the section broadcast.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class CommunityTeamRefreshListener implements RefreshListener {
    final CommunityTeamFragment fragment;

    CommunityTeamRefreshListener(CommunityTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Reloads from the first page; the reply ends the pull.
        fragment.page = 1;
        CommunityTeamFragment.requestTeams(fragment);
    }

    @Override
    public final void onLoadMore() {
    }
}
