/*
 * Handles the reply to posting an impression. Success sets RESULT_OK and closes the composer so
 * the screen that opened it can react. An empty reply only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class ImpressionPostTask extends ActivityApiCallback {
    final UserImpressionPostActivity host;

    ImpressionPostTask(final UserImpressionPostActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        this.host.setResult(Activity.RESULT_OK);
        this.host.finish();
    }
}
