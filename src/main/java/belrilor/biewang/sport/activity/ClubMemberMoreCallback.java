/*
 * Appends another page of club members; an empty reply only ends the load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ClubMemberMoreCallback extends ActivityApiCallback {
    final ClubMemberListActivity activity;

    ClubMemberMoreCallback (ClubMemberListActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.memberList.onLoadMoreComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        if (data != null && data.size() > 0) {
            // pageIndex advances for any non-empty page, even a short one, before the items are
            // added. For example, 10 members move it from 2 to 3 and switch load-more off.
            activity.pageIndex++;
            activity.memberAdapter.addItems(data);

            if (data.size() == 24) {
                activity.memberList.setHasMore(true);
            } else {
                activity.memberList.setHasMore(false);
            }
        } else {
            activity.memberList.setHasMore(false);
        }
    }
}
