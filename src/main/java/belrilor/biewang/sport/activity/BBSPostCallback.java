/*
 * Completes a new-post submission. A response with data sets RESULT_OK and closes the composer. An
 * empty response only hides the loading indicator and leaves the form open.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class BBSPostCallback extends ActivityApiCallback {
    final BBSPostActivity postActivity;

    BBSPostCallback(BBSPostActivity activity, BaseActivity self) {
        super(self);
        this.postActivity = activity;
    }

    @Override
    public final void onEmpty() {
        postActivity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        postActivity.setResult(Activity.RESULT_OK);
        postActivity.finish();
    }
}
