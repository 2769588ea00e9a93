package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

/**
 * Pull-to-refresh on the team list.
 */
final class CommunityTeamRefreshListener implements RefreshListener {
    final CommunityTeamFragment fragment;

    CommunityTeamRefreshListener(CommunityTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Only resets paging to the first page; no request is sent here.
        fragment.page = 1;
    }

    @Override
    public final void onLoadMore() {
    }
}
