/*
 * Adds a page of club detail entries to the list. The loading indicator is cleared in all three
 * outcomes handled here: data, exceptions and API errors.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ClubDetailLoadMoreCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    ClubDetailLoadMoreCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onException(Exception e) {
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;
        int size = data.size();

        if (data != null && size > 0) {
            activity.memberAdapter.addItems(data);

            // A page of exactly 20 counts as full, so more may follow and pageIndex advances. For
            // example, 20 items on page 1 set pageIndex to 2, while 13 items end paging.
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

        activity.hideLoading();
    }

    @Override
    public void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
