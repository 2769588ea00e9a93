package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

/**
 * Completes the team edit after the save request succeeds.
 */
final class MatchTeamEditCallback extends ActivityApiCallback {

    final MatchTeamEditActivity editActivity;

    MatchTeamEditCallback(MatchTeamEditActivity paramMatchTeamEditActivity, BaseActivity paramBaseActivity) {
        super(paramBaseActivity);

        editActivity = paramMatchTeamEditActivity;
    }

    @Override
    public final void onException(Exception paramException) {
        editActivity.hideLoading();
        super.onException(paramException);
    }

    @Override
    public final void onData(Object paramObject) {
        String str = (String) paramObject;
        editActivity.hideLoading();
        editActivity.showToast(str);
        // The edited team is returned as "instance" with RESULT_OK, so the caller gets the new
        // values. setResult must come before finish, or the caller receives no result.
        editActivity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("instance", editActivity.team));
        editActivity.finish();
        super.onData(str);
    }

    @Override
    public final void onApiError(ApiException paramApiException) {
        editActivity.hideLoading();
        super.onApiError(paramApiException);
    }
}
