/*
 * Appends a further goods page to the adapter and updates paging from its size.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Journey;

final class GoodsListLoadMoreCallback extends ActivityApiCallback {
    final GoodsListActivity activity;

    GoodsListLoadMoreCallback(GoodsListActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty answer only ends the list's load-more state.
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List<Journey> moreList = (List<Journey>) data;
        int size = moreList.size();
        if (size > 0) {
            activity.adapter.addItems(moreList);
            // page moves on only after a full page: 20 items set hasMore true and add one to page,
            // while 7 items set hasMore false and leave page unchanged.
            if (size == 20) {
                activity.listView.setHasMore(true);
                activity.page = activity.page + 1;
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
