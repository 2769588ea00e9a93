/*
 * Chooses where the loading screen goes next. Success leads to the main screen and failure to the
 * guide, each after the splash delay.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;

import belrilor.biewang.sport.ResultCallback;

final class LoadNavigationListener implements ResultCallback {
    final DefaultLoadActivity activity;

    LoadNavigationListener(DefaultLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // The Handler is bound to the calling thread's looper, so the delayed task runs on that
        // thread.
        new Handler().postDelayed(new NavigateToMainTask(this), DefaultLoadActivity.splashDelay);
    }

    @Override
    public final void onFailure() {
        new Handler().postDelayed(new NavigateToGuideTask(this), DefaultLoadActivity.splashDelay);
    }
}
