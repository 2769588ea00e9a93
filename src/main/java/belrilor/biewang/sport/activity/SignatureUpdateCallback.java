/*
 * Finishes a school update. An empty reply hides loading, while returned data shows a success
 * toast and reruns refreshHeader so the header shows the saved school, in its normal color when
 * the school is filled.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class SignatureUpdateCallback extends ActivityApiCallback {
    
    final ProfileHeaderHolder holder;
    
    SignatureUpdateCallback(ProfileHeaderHolder holder, BaseActivity baseActivity) {
        super(baseActivity);
        this.holder = holder;
    }
    @Override
    public final void onEmpty() {
        holder.activity.hideLoading();
    }
    @Override
    public final void onData(Object data) {
        holder.activity.showToast(R.string.submitted_successfully);
        ProfileHeaderHolder.refreshHeader(holder);
    }
}
