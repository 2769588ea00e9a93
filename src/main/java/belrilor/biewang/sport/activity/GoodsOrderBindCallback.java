/*
 * Handles the reply to a phone-binding check, implementing ResponseCallback directly rather than
 * extending the shared activity callback base.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class GoodsOrderBindCallback implements ResponseCallback {
    final GoodsOrderBindPhoneActivity activity;

    GoodsOrderBindCallback(GoodsOrderBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onException(Exception e) {
        // A network failure shows the standard network-failure text together with the exception's
        // message.
        activity.showError(activity.getString(R.string.error_network_failure), e.getMessage());
    }

    @Override
    public final void onData(Object data) {
        Boolean result = (Boolean) data;
        // A null or false result counts as failure and keeps the screen open.
        if (result != null && result) {
            activity.getSelf().showToast("绑定成功");
            // The phone is stored on the user and the screen closes only when binding succeeded.
            activity.app.userProfile.phone = activity.phone;
            activity.finish();
        } else {
            activity.showToast("绑定失败");
        }
    }

    @Override
    public final void onApiError(ApiException e) {
        // The API error detail is shown only when it is non-empty and not the literal text "null",
        // so a blank or missing detail shows no toast.
        if (e.getDetail() != null && e.getDetail().length() > 0
                && !"null".equals(e.getDetail())) {
            activity.showToast(e.getDetail());
        }
    }
}
