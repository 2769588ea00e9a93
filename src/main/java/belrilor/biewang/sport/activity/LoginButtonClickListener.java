/*
 * One listener serves both buttons of the login screen and tells them apart by view identity.
 * Login copies the inputs into userCache. LoginResponseCallback reads that cache again after
 * success, so it must still hold the values that were sent.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.R;

/**
 * Login checks the form and sends it; register opens the registration screen for request 3073.
 */
final class LoginButtonClickListener implements View.OnClickListener {
    final DefaultLoginActivity activity;

    LoginButtonClickListener(DefaultLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view == activity.loginButton) {
            activity.userCache.username = activity.phoneEdit.getText().toString();
            activity.userCache.password = activity.passwordEdit.getText().toString();
            // validate() does not trim, so normalize() runs first.
            activity.userCache.normalize();
            if (!activity.userCache.validate(activity)) {
                // The validator leaves its reason in userCache.message, which is shown as a toast,
                // and no request is sent.
                activity.showToast(activity.userCache.message);
                return;
            }
            activity.showLoading(R.string.page_loading);
            activity.app.services.account.login(activity.userCache.username,
                    activity.userCache.password, activity.loginCallback);
        } else if (view == activity.registerButton) {
            // The result comes back to the login screen's onActivityResult under 3073.
            activity.startActivityForResult(new Intent(activity, DefaultRegisterActivity.class), 3073);
        }
    }
}
