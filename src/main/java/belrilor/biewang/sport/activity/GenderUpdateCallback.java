/*
 * Finishes the gender update started by GenderSelectListener, reaching the activity and gender
 * label through the listener's holder. An empty reply hides loading, and returned data clears the
 * label's text so only its icon remains.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class GenderUpdateCallback extends ActivityApiCallback {
    
    final GenderSelectListener listener;
    
    GenderUpdateCallback(GenderSelectListener listener, BaseActivity activity) {
        super(activity);
        this.listener = listener;
    }
    @Override
    public final void onEmpty() {
        listener.holder.activity.hideLoading();
    }
    @Override
    public final void onData(Object data) {
        listener.holder.genderText.setText("");
    }
}
