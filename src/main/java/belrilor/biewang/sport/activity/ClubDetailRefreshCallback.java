/*
 * Replaces the club detail list with a refreshed first page; an empty reply only ends the refresh
 * animation.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ClubDetailRefreshCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    ClubDetailRefreshCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.detailList.onRefreshComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        int size = data.size();
        // Clearing before adding makes a refresh a replacement rather than an append. If the
        // result is empty, the list stays cleared and a toast is shown.
        activity.memberAdapter.clear();

        if (data != null && size > 0) {
            activity.memberAdapter.addItems(data);

            // Same 20-item page rule as load-more: a full page advances pageIndex past the page
            // just shown.
            if (size == 20) {
                activity.detailList.setHasMore(true);
                activity.pageIndex++;
            } else {
                activity.detailList.setHasMore(false);
            }

        } else {
            activity.showToast("暂无数据");
            activity.detailList.setHasMore(false);
        }
    }
}
