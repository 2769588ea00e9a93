/*
 * Handles load-more results for the post detail list by appending each further page to the shared
 * adapter. A page of exactly 20 items keeps paging on and advances pageIndex. Anything shorter
 * turns paging off.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class BBSDetailMoreCallback extends ActivityApiCallback {
    final BBSDetailActivity detailActivity;

    BBSDetailMoreCallback(BBSDetailActivity activity, BaseActivity self) {
        super(self);
        this.detailActivity = activity;

    }

    @Override
    public final void onEmpty() {
        // An empty response only ends the list's load-more state. hasMore and pageIndex keep their
        // current values.
        detailActivity.listView.onLoadMoreComplete();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onData(Object data) {
        List items = (List) data;
        int num = items.size();
        if (num > 0) {
            detailActivity.postAdapter.addItems(items);
            if (num == 20) {
                detailActivity.listView.setHasMore(true);
                detailActivity.pageIndex++;
            } else {
                detailActivity.listView.setHasMore(false);
            }
        } else {
            detailActivity.listView.setHasMore(false);
        }
    }
}
