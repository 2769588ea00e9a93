/*
 * Result handler for the password change screen: an empty reply hides the loading indicator, while
 * any returned data shows a success toast and closes the screen with finish().
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class PasswordChangeCallback extends ActivityApiCallback {
    
    final AppEditPasswordActivity activity;

    PasswordChangeCallback(AppEditPasswordActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }
    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }
    @Override
    public final void onData(Object data) {
        activity.showToast("密码修改成功");
        activity.finish();
    }
}
