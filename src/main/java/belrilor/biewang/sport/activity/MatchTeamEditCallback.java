/*
 * Completes a team edit request for MatchTeamEditActivity: on data it hides the loading indicator,
 * shows the server's message, returns the edited team to the caller as the "instance" extra with
 * RESULT_OK and closes the screen; on errors it only hides the indicator before the base class
 * handles them.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MatchTeamEditCallback extends ActivityApiCallback {

    final MatchTeamEditActivity editActivity;

    MatchTeamEditCallback(MatchTeamEditActivity editActivity, BaseActivity context) {
        super(context);

        this.editActivity = editActivity;
    }

    @Override
    public final void onException(Exception exception) {
        editActivity.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object data) {
        String str = (String) data;
        editActivity.hideLoading();
        editActivity.showToast(str);
        editActivity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("instance", editActivity.team));
        editActivity.finish();
        super.onData(str);
    }

    @Override
    public final void onApiError(ApiException error) {
        editActivity.hideLoading();
        super.onApiError(error);
    }
}
