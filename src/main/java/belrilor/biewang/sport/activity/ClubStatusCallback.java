package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ClubStatusCallback extends ActivityApiCallback {
    final ClubDetailActivity activity;

    ClubStatusCallback (ClubDetailActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onData(Object dataObj) {
        Boolean data = (Boolean) dataObj;
        // The flag is set before updateJoinButton runs, so the action refresh sees the membership just
        // reported.
        activity.isMember = data;
        ClubDetailActivity.updateJoinButton(activity);
        super.onData(data);
    }
}
