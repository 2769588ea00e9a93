/*
 * Applies refresh results. An empty reply just ends the refresh state, while returned items are
 * placed in front of the adapter's items.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class RefreshCallback extends ActivityApiCallback {
    
    final UserProfileActivity activity;

    RefreshCallback(UserProfileActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.listView.onRefreshComplete();
    }

    @Override
    public final void onData(Object data) {
        List list = (List) data;
        // A batch of exactly 20 first clears the adapter, so the list then holds only those 20. A
        // batch of 5 is placed before the existing items. The list must be non-null here.
        if (list.size() == 20)
            activity.adapter.clear();
        activity.adapter.prependItems(list);
    }
}
