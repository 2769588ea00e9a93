/*
 * Puts newly fetched comments at the top of the list; an empty reply only ends the refresh
 * animation.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class CmsCommentReloadCallback extends ActivityApiCallback {
    final CmsCommentListActivity activity;

    CmsCommentReloadCallback (CmsCommentListActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }


    @Override
    public void onEmpty() {
        activity.commentList.onRefreshComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;
        // A full page of 20 clears the list first, so only the new page remains. Otherwise, for
        // example with 5 new comments, they are prepended ahead of those already shown.
        if (data.size() == 20) {
            activity.commentAdapter.clear();
        }
        activity.commentAdapter.prependItems(data);
    }
}
