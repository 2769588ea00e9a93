/*
 * Submits the phone number and code for binding, checking both fields by length. Only when both
 * pass does it show loading and send the user id, phone and code to the shop's bind-check
 * endpoint, with the reply going to confirmCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.OwnerParseTask;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.ShopApi;

final class GoodsOrderBindPhoneVerifyClickListener implements View.OnClickListener {
    final GoodsOrderBindPhoneActivity activity;

    GoodsOrderBindPhoneVerifyClickListener(GoodsOrderBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // activity.phone is read again here, so a number edited after the code was sent is the one
        // verified.
        activity.phone = activity.phoneEdit.getText().toString();
        String code = activity.codeEdit.getText().toString();
        // Phone errors are reported before code errors, so one tap shows at most one toast.
        if (activity.phone.length() != activity.phoneLength) {
            if (activity.phone.length() == 0) {
                activity.getSelf().showToast("请输入手机号码");
            } else {
                activity.getSelf().showToast("手机号码错误");
            }
        } else if (code.length() != activity.codeLength) {
            if (code.length() == 0) {
                activity.getSelf().showToast("请输入验证码");
            } else {
                activity.getSelf().showToast("验证码错误");
            }
        } else {
            activity.showLoading(R.string.sending);
            ShopApi api = activity.app.services.shop;
            Integer uid = activity.app.userProfile.id;
            String phone = activity.phone;
            ResponseCallback callback = activity.confirmCallback;
            String endPoint = ShopApi.buildUrl("bindPhone/checkCode/");
            Map<String, String> params = new HashMap<String, String>();
            // Parameters travel as strings, so the Integer uid is turned into text.
            params.put("uid", uid.toString());
            params.put("phone", phone);
            params.put("code", code);
            new OwnerParseTask(api, endPoint, params, callback).execute3();
        }
    }
}
