/*
 * Changes the account password. It validates the three inputs, and only when they pass does it
 * show a saving indicator and post the old and new passwords to account/password/, leaving the
 * reply to the activity's callback. When validation fails, the validator's message is shown
 * instead.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.AccountApi;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.validation.RegisterValidator;

final class EditPasswordClickListener
  implements View.OnClickListener
{
  final AppEditPasswordActivity activity;

  EditPasswordClickListener(AppEditPasswordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    RegisterValidator registerValidator = new RegisterValidator();
    // The validator's username field holds the old password here, and that same field is later
    // sent as old_pass.
    registerValidator.username = this.activity.oldPasswordInput.getText().toString();
    registerValidator.password = this.activity.newPasswordInput.getText().toString();
    registerValidator.confirmPassword = this.activity.confirmPasswordInput.getText().toString();
    if (registerValidator.validate(this.activity.getBaseContext()))
    {
      this.activity.showLoading(R.string.password_saving);
      Map map = new HashMap();
      map.put("old_pass", registerValidator.username);
      map.put("new_pass", registerValidator.password);
      new PlainRequest(this.activity.app.services.account, AccountApi.buildUrl("account/password/"), map,
          this.activity.callback).execute();
      // Returning here means the toast below runs only on the failure path.
      return;
    }
    this.activity.showToast(registerValidator.message);
  }
}
