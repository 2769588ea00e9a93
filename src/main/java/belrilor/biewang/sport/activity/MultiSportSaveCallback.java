/*
 * Finishes the multi sport type screen once its profile update is saved.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class MultiSportSaveCallback extends ActivityApiCallback {
    final CommMultiSportTypeActivity activity;

    MultiSportSaveCallback(CommMultiSportTypeActivity activity, BaseActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only hides the loading indicator and leaves the screen open for another
        // try.
        activity.hideLoading();
    }

    @Override
    public final void onData(final Object obj) {
        // The updated profile is stored under "instance" before RESULT_OK is set, so the caller
        // can read it back.
        activity.app.putTempObject("instance", activity.community);
        activity.showToast(R.string.toast_v2_school_save_done);
        activity.setResult(CommMultiSportTypeActivity.RESULT_OK);
        activity.finish();
    }
}
