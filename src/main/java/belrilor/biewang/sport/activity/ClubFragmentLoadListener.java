package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class ClubFragmentLoadListener implements RefreshListener {
    final ClubFragment fragment;

    ClubFragmentLoadListener(ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1. Load more fetches the current pageIndex for app.user's clubs.
        fragment.pageIndex = 1;
        fragment.app.requests.clubRequest.getMyClubPosts(fragment.app.user.id, fragment.pageIndex, fragment.joinCallback);
    }

    @Override
    public void onLoadMore() {
        fragment.app.requests.clubRequest.getMyClubPosts(fragment.app.user.id, fragment.pageIndex, fragment.quitCallback);
    }

}
