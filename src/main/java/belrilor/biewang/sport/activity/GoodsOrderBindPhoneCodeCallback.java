/*
 * Handles the reply to a verification-code request on the binding screen. Success shows the
 * returned string as a toast, an API error shows its detail as it is, and a network failure shows
 * the network-failure message.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class GoodsOrderBindPhoneCodeCallback implements ResponseCallback {
    final GoodsOrderBindPhoneActivity activity;

    GoodsOrderBindPhoneCodeCallback(GoodsOrderBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty answer only hides loading.
        activity.hideLoading();
    }

    @Override
    public final void onException(Exception e) {
        activity.showError(activity.getString(R.string.error_network_failure), e.getMessage());
    }

    @Override
    public final void onData(Object data) {
        String code = (String) data;
        activity.showToast(code);
    }

    @Override
    public final void onApiError(ApiException e) {
        activity.showToast(e.getDetail());
    }
}
