/*
 * Drives the detail list's paging. Refresh resets pageIndex to 1 and reloads the first page into
 * likeCallback. Load-more requests the current pageIndex into replyCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class BBSDetailRefreshListener implements RefreshListener {
    final BBSDetailActivity activity;

    BBSDetailRefreshListener(BBSDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.pageIndex = 1;
        activity.app.services.match.listBbsPosts(activity.post.id.intValue(), activity.pageIndex,
                activity.likeCallback);
    }

    @Override
    public final void onLoadMore() {
        activity.app.services.match.listBbsPosts(activity.post.id.intValue(), activity.pageIndex,
                activity.replyCallback);
    }
}
