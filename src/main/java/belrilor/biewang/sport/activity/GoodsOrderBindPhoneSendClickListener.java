/*
 * Reads the entered phone into activity.phone and requests a code only when its length equals
 * phoneLength; nothing but the length is checked.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class GoodsOrderBindPhoneSendClickListener implements View.OnClickListener {
    final GoodsOrderBindPhoneActivity activity;

    GoodsOrderBindPhoneSendClickListener(GoodsOrderBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.phone = activity.phoneEdit.getText().toString();
        if (activity.phone.length() == activity.phoneLength) {
            GoodsOrderBindPhoneActivity.sendVerifyCode(activity, activity.phone);
        } else if (activity.phone.length() == 0) {
            activity.getSelf().showToast("请输入手机号码");
        } else {
            activity.getSelf().showToast("手机号码错误");
        }
    }
}
