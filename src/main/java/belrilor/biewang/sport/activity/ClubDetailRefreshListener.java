/*
 * Pull-to-refresh and load-more hooks for the club detail list. Both request titles for
 * activity.club.orders with an empty second argument.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class ClubDetailRefreshListener implements RefreshListener {
    final ClubDetailActivity activity;

    ClubDetailRefreshListener(ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and reports to postCallback. Load more reuses the current
        // pageIndex and reports to quitCallback.
        activity.pageIndex = 1;
        activity.app.services.match.listBbsTitles(activity.club.orders, "", activity.pageIndex, activity.postCallback);
    }

    @Override
    public void onLoadMore() {
        activity.app.services.match.listBbsTitles(activity.club.orders, "", activity.pageIndex, activity.quitCallback);
    }
}
