/*
 * On success the base handling runs, the loading indicator drops, the reply is applied as a
 * LoginResult and the main screen opens; both failure paths only hide the indicator before the
 * base handling.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.LoginResult;

/**
 * A successful registration starts the session as login does, opens the main screen and returns
 * RESULT_OK, which closes the login screen.
 */
final class RegisterResponseCallback extends ActivityApiCallback {
    final DefaultRegisterActivity activity;

    RegisterResponseCallback(DefaultRegisterActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onData(Object data) {
        super.onData(data);
        activity.hideLoading();
        // The reply is cast to LoginResult, so any other object type fails here.
        activity.app.applyLoginResult((LoginResult) data);
        activity.startActivity(new Intent(activity.getSelf(), DefaultMainActivity.class));
        // The result has to be set before finish() for the caller to receive it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final void onException(Exception exception) {
        activity.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onApiError(ApiException error) {
        activity.hideLoading();
        super.onApiError(error);
    }
}
