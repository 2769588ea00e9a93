/*
 * Handles a pull-to-refresh of the post detail list. It clears the adapter, refills it with the
 * new first page and sets paging the same way as the other detail callbacks. It then sets the post
 * as the activity's result under code 3841, so the calling screen receives it when this screen
 * closes.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class BBSDetailRefreshCallback extends ActivityApiCallback {
    final BBSDetailActivity detailActivity;

    BBSDetailRefreshCallback(BBSDetailActivity activity, BaseActivity self) {
        super(self);
        this.detailActivity = activity;
    }

    @Override
    public final void onEmpty() {
        detailActivity.listView.onRefreshComplete();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onData(Object data) {
        List items = (List) data;
        int num = items.size();
        // Clearing first means the new first page replaces the list instead of being appended
        // after the old items.
        detailActivity.postAdapter.clear();
        if (items != null && num > 0) {
            detailActivity.postAdapter.addItems(items);
            if (num == 20) {
                detailActivity.listView.setHasMore(true);
                detailActivity.pageIndex++;
            } else {
                detailActivity.listView.setHasMore(false);
            }
        } else {
            detailActivity.showToast("");
            detailActivity.listView.setHasMore(false);
        }
        // The result is set even when the returned list is empty, so the caller still gets the
        // post back.
        Intent mIntent = new Intent();
        mIntent.putExtra("instance", detailActivity.post);
        detailActivity.setResult(3841, mIntent);
    }
}
