/*
 * Appends older comments from a load-more request and sets whether another page may follow,
 * treating 20 as a full page.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class NewsDetailLoadMoreCallback extends ActivityApiCallback {
    final NewsDetailActivity activity;

    NewsDetailLoadMoreCallback(NewsDetailActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // onEmpty ends the list's load-more indicator rather than hiding a loading dialog.
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List items = (List) data;

        if (items.size() > 0) {
            activity.adapter.addItems(items);
        }

        // For example, 20 items turn load-more on, while 19 or 0 turn it off.
        if (items.size() == 20) {
            activity.listView.setHasMore(true);
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
