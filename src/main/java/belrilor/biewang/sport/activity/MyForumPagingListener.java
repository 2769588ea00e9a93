/*
 * Drives paging of the user's forum titles: refresh restarts at page 1, and load-more asks for the
 * activity's current page.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class MyForumPagingListener implements RefreshListener {
    final MyForumActivity activity;

    MyForumPagingListener(MyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Resetting page before the request makes the refresh fetch the first page; its reply goes
        // to activity.loadMoreListener.
        activity.page = 1;
        activity.app.services.match.listBbsTitlesByUid(activity.app.userProfile.id, activity.page, activity.loadMoreListener);
    }

    @Override
    public final void onLoadMore() {
        // page is not advanced here; the request uses its current value and answers to
        // activity.reloader.
        activity.app.services.match.listBbsTitlesByUid(activity.app.userProfile.id, activity.page, activity.reloader);
    }
}
