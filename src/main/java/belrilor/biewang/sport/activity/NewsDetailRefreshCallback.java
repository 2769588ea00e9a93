/*
 * Puts newer comments in front of the list after a refresh.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class NewsDetailRefreshCallback extends ActivityApiCallback {
    final NewsDetailActivity activity;

    NewsDetailRefreshCallback(NewsDetailActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.listView.onRefreshComplete();
    }

    @Override
    public final void onData(Object data) {
        List items = (List) data;

        // A full page of 20 replaces the list instead of joining it; e.g. 5 new comments are put
        // before the current ones, while 20 clear the list first.
        if (items.size() == 20) {
            activity.adapter.clear();
        }

        activity.adapter.prependItems(items);
    }
}
