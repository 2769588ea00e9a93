package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.AccountApi;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.validation.RegisterValidator;

/**
 * Validates the password fields and sends the change request.
 */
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
    RegisterValidator localRegisterValidator = new RegisterValidator();
    // The validator's username field carries the old password, which is sent below as old_pass.
    localRegisterValidator.username = this.activity.oldPasswordInput.getText().toString();
    localRegisterValidator.password = this.activity.newPasswordInput.getText().toString();
    localRegisterValidator.confirmPassword = this.activity.confirmPasswordInput.getText().toString();
    // On failure no request is made and the validator's message is shown instead.
    if (localRegisterValidator.validate(this.activity.getBaseContext()))
    {
      this.activity.showLoading(R.string.password_saving);
      AccountApi localAccountApi = this.activity.app.services.account;
      String str1 = localRegisterValidator.username;
      String str2 = localRegisterValidator.password;
      ResponseCallback localResponseCallback = this.activity.callback;
      // A form with old_pass and new_pass is posted to account/password/. The activity's callback
      // gets the result.
      String str3 = AccountApi.buildUrl("account/password/");
      Map localMap = new HashMap();
      localMap.put("old_pass", str1);
      localMap.put("new_pass", str2);
      new PlainRequest(localAccountApi, str3, localMap, localResponseCallback).execute();
      return;
    }
    this.activity.showToast(localRegisterValidator.message);
  }
}
