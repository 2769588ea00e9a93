/*
 * Appends a further page of comments to the list; an empty reply only ends the load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class CmsCommentMoreCallback extends ActivityApiCallback {
    final CmsCommentListActivity activity;

    CmsCommentMoreCallback (CmsCommentListActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.commentList.onLoadMoreComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        // Items are added only when present, but the hasMore check runs either way. Load-more
        // stays on only for exactly 20 comments; for example, 7 switch it off.
        if (data.size() > 0) {
            activity.commentAdapter.addItems(data);
        }
        if (data.size() == 20) {
            activity.commentList.setHasMore(true);
        } else {
            activity.commentList.setHasMore(false);
        }
    }
}
