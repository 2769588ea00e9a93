/*
 * Loads comments around the ones already shown. Refresh asks for comments after the adapter's
 * first id, and load more asks for those before its last id.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class CmsCommentLoadListener implements RefreshListener {
    final CmsCommentListActivity activity;

    CmsCommentLoadListener (CmsCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refresh replies go to postCallback and load-more replies go to deleteCallback.
        activity.app.services.news.getCmsComments(activity.articleId, activity.commentAdapter.getFirstId(), Direction.After, activity.postCallback);
    }

    @Override
    public void onLoadMore() {
        activity.app.services.news.getCmsComments(activity.articleId, activity.commentAdapter.getLastId(), Direction.Before, activity.deleteCallback);
    }

}
