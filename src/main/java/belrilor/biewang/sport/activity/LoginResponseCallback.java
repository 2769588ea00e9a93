/*
 * Handles the login request of DefaultLoginActivity. Every outcome, success or failure, hides the
 * loading indicator first. Errors are then left to ActivityApiCallback's own handling.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.CityInfo;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.LoginResult;

/**
 * A successful login starts the session, saves the ticket when "remember" is ticked and opens the
 * main screen.
 */
final class LoginResponseCallback extends ActivityApiCallback {
    final DefaultLoginActivity activity;

    LoginResponseCallback(DefaultLoginActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onData(Object data) {
        super.onData(data);
        activity.hideLoading();
        activity.app.applyLoginResult((LoginResult) data);
        // The saved ticket holds the same username and password that were sent, with the type
        // "phone".
        if (activity.remember) {
            activity.app.saveLoginTicket(new CityInfo(activity.userCache.username,
                    activity.userCache.password, "phone"));
        }
        activity.startActivity(new Intent(activity.getSelf(), DefaultMainActivity.class));
        // Finishing removes the login screen, so pressing back on the main screen does not return
        // to it.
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
