/*
 * After a quit request, clears membership, shows a success toast and refreshes the join button,
 * then hands the reported value to the base callback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class QuitClubCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    QuitClubCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onData(Object dataObj) {
        // The reported Boolean does not set isMember; it only goes on to super.onData.
        Boolean data = (Boolean) dataObj;
        // A successful quit leaves the user outside the club.
        activity.isMember = false;
        activity.showToast("退出俱乐部成功");
        ClubDetailActivity.updateJoinButton(activity);
        super.onData(data);
    }
}
