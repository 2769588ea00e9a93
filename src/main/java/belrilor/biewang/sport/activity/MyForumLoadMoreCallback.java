/*
 * Appends the next page of the user's forum posts to the list and decides whether another page may
 * follow.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MyForumLoadMoreCallback extends ActivityApiCallback {
    final MyForumActivity activity;

    MyForumLoadMoreCallback(MyForumActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List items = (List) data;
        int size = items.size();

        // Exactly 24 items count as a full page, so more are assumed and page moves on, e.g. from
        // 2 to 3; 1 to 23 items or an empty list stop further loading and leave page unchanged.
        if (size > 0) {
            activity.adapter.addItems(items);
            if (size == 24) {
                activity.listView.setHasMore(true);
                activity.page++;
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
