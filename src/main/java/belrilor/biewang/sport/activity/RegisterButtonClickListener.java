/*
 * Copies the four form fields into the shared signUp model, validates them, and either toasts the
 * validator's message or shows the loading indicator and sends the registration, whose reply goes
 * to registerCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;

/**
 * Submit checks the form with SignUpValidator and sends it; a refusal shows its message only.
 */
final class RegisterButtonClickListener implements View.OnClickListener {
    final DefaultRegisterActivity activity;

    RegisterButtonClickListener(DefaultRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Raw texts are copied on each tap, so validate() always checks the current form.
        activity.signUp.username = activity.nicknameEdit.getText().toString();
        activity.signUp.email = activity.emailEdit.getText().toString();
        activity.signUp.password = activity.passwordEdit.getText().toString();
        activity.signUp.confirmPassword = activity.confirmEdit.getText().toString();
        // validate() runs normalize() itself.
        if (!activity.signUp.validate(activity)) {
            activity.showToast(activity.signUp.message);
            return;
        }
        activity.showLoading(R.string.page_loading);
        // The values sent are read back from signUp after validation, so whatever validate()
        // changed is what the server gets.
        activity.app.services.account.register(activity.signUp.username, activity.signUp.email,
                activity.signUp.password, activity.registerCallback);
    }
}
