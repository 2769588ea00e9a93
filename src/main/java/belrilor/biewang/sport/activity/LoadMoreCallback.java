/*
 * Appends an older page of items to the profile list's adapter and decides whether the list keeps
 * offering load-more.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class LoadMoreCallback extends ActivityApiCallback {
    
    final UserProfileActivity activity;

    LoadMoreCallback(UserProfileActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only ends the list's load-more state.
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List list = (List) data;
        // A null or empty page ends paging. A page of exactly 20 items keeps load-more on, while a
        // page of 13 turns it off.
        if (list != null && list.size() > 0) {
            activity.adapter.addItems(list);
            if (list.size() == 20)
                activity.listView.setHasMore(true);
            else
                activity.listView.setHasMore(false);
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
