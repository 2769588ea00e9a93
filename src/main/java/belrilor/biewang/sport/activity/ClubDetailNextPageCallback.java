/*
 * Appends the next page of club detail entries; an empty reply only ends the list's load-more
 * state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ClubDetailNextPageCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    ClubDetailNextPageCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.detailList.onLoadMoreComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;
        int size = data.size();

        // hasMore stays true only for a full page of 20, which also moves pageIndex on so the next
        // load-more asks for the following page. A short or empty page stops further loading.
        if (size > 0) {
            activity.memberAdapter.addItems(data);

            if (size == 20) {
                activity.detailList.setHasMore(true);
                activity.pageIndex++;
            } else {
                activity.detailList.setHasMore(false);
            }
        } else {
            activity.detailList.setHasMore(false);
        }
    }
}
