/*
 * Appends a page of news comments to the detail list and sets whether more may follow, treating 20
 * as a full page.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class NewsDetailAddPageCallback extends ActivityApiCallback {
    final NewsDetailActivity activity;

    NewsDetailAddPageCallback(NewsDetailActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        List items = (List) data;

        // Unlike the forum callbacks there is no page counter here; exactly 20 items turn
        // load-more on, while 7 or 0 turn it off.
        if (items.size() > 0) {
            activity.adapter.addItems(items);
        }

        if (items.size() == 20) {
            activity.listView.setHasMore(true);
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
