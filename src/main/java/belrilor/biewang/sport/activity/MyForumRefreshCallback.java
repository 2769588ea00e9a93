/*
 * Replaces the forum list with the first page of results, and shows the empty text when nothing
 * comes back.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class MyForumRefreshCallback extends ActivityApiCallback {
    final MyForumActivity activity;

    MyForumRefreshCallback(MyForumActivity activity, BaseActivity context) {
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

        // The list is cleared before the null and size checks, so a null or empty result leaves no
        // old rows behind.
        activity.adapter.clear();
        if ((items != null) && (items.size() > 0)) {
            activity.adapter.addItems(items);
            // As with load-more, exactly 24 items mean a full page: more may follow and page moves
            // on, from 1 to 2 right after a refresh.
            if (items.size() == 24) {
                activity.listView.setHasMore(true);
                activity.page++;
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            activity.listView.setEmptyView(activity.emptyText);
            activity.listView.setHasMore(false);
        }
    }
}
