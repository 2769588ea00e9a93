/*
 * After a join request, stores the reported membership flag, shows a success toast and refreshes
 * the join button, then passes the result to the base callback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class JoinClubCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    JoinClubCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onData(Object dataObj) {
        Boolean data = (Boolean) dataObj;
        activity.isMember = data;
        activity.showToast("加入俱乐部成功");
        ClubDetailActivity.updateJoinButton(activity);
        super.onData(data);
    }
}
