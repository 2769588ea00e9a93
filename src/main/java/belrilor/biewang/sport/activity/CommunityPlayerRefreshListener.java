package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

/**
 * Pull-to-refresh on the player list.
 */
final class CommunityPlayerRefreshListener implements RefreshListener {
    final CommunityPlayerFragment fragment;

    CommunityPlayerRefreshListener(CommunityPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Only resets paging to the first page and ends the pull: the rows are fixed.
        fragment.page = 1;
        fragment.stopRefreshing();
    }

    @Override
    public final void onLoadMore() {
    }
}
