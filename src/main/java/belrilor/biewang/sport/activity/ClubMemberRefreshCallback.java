/*
 * Handles the first page of club members: rows are added, the adapter is attached and paging is
 * set. The loading indicator is cleared on data, exceptions and API errors.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ClubMemberRefreshCallback extends ActivityApiCallback {
    final ClubMemberListActivity activity;

    ClubMemberRefreshCallback (ClubMemberListActivity activity, BaseActivity baseActivity) {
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

        if (data != null && data.size() > 0) {
            activity.memberAdapter.addItems(data);
            // The adapter is attached only when there are members; with none, countText becomes
            // the empty view instead.
            activity.memberList.setAdapter(activity.memberAdapter);

            // Member pages hold 24, and a full page advances pageIndex so load more asks for the
            // next one. For example, 24 members on page 1 lead to page 2.
            if (data.size() == 24) {
                activity.memberList.setHasMore(true);
                activity.pageIndex++;
            } else {
                activity.memberList.setHasMore(false);
            }

        } else {
            activity.memberList.setEmptyView(activity.countText);
            activity.memberList.setHasMore(false);
        }
        activity.hideLoading();
    }

    @Override
    public void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
