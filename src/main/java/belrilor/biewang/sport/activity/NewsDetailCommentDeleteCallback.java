/*
 * After a comment is deleted, drops it from the list and reloads the comments; onEmpty only hides
 * the loading indicator.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class NewsDetailCommentDeleteCallback extends ActivityApiCallback {
    final NewsDetailCommentDeleteListener parent;

    NewsDetailCommentDeleteCallback(NewsDetailCommentDeleteListener parent, BaseActivity context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onEmpty() {
        parent.activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        // Removes activity.comments, which must still hold the comment picked by the long press
        // when the delete started.
        parent.activity.adapter.remove(parent.activity.comments);
        parent.activity.refreshListener.onRefresh();
    }
}
