/*
 * Fills the comment list with its first page and attaches the adapter; an empty reply only hides
 * the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class CmsCommentFirstPageCallback extends ActivityApiCallback {
    final CmsCommentListActivity activity;

    CmsCommentFirstPageCallback (CmsCommentListActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        if (data != null && data.size() > 0) {
            activity.commentAdapter.addItems(data);
            activity.commentList.setAdapter(activity.commentAdapter);

            // Comment pages hold 20, and only a full page leaves load-more on. No page counter is
            // kept because loading moves by comment id.
            if (data.size() == 20) {
                activity.commentList.setHasMore(true);
            } else {
                activity.commentList.setHasMore(false);
            }

        } else {
            // With no comments, the adapter is not attached and a toast is shown.
            activity.getSelf().showToast("暂无内容");
            activity.commentList.setHasMore(false);
        }
    }
}
