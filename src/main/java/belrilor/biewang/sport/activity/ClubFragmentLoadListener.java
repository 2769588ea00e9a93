/*
 * Pull-to-refresh and load-more hooks for the fragment's club list. Both request titles keyed by
 * app.userProfile.id.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class ClubFragmentLoadListener implements RefreshListener {
    final ClubFragment fragment;

    ClubFragmentLoadListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1. Load more fetches the current pageIndex for userProfile's clubs.
        fragment.pageIndex = 1;
        fragment.app.services.match.listBbsTitlesByUid(fragment.app.userProfile.id, fragment.pageIndex, fragment.joinCallback);
    }

    @Override
    public void onLoadMore() {
        // Load-more replies go to quitCallback while refresh replies go to joinCallback, so each
        // kind of reply lands in a different handler.
        fragment.app.services.match.listBbsTitlesByUid(fragment.app.userProfile.id, fragment.pageIndex, fragment.quitCallback);
    }

}
