/*
 * Connects a pull-to-refresh list to a place fragment: a pull reloads places through the fragment,
 * and a load-more request does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class CommunityPlaceRefreshListener implements RefreshListener {
    final CommunityPlaceFragment fragment;

    CommunityPlaceRefreshListener(CommunityPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadPlaces();
    }

    @Override
    public final void onLoadMore() {
    }
}
