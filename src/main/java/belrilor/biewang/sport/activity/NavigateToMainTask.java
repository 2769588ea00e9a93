/*
 * Delayed task that opens the main screen from the loading screen, then finishes the loading
 * screen so it leaves the back stack.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

final class NavigateToMainTask implements Runnable {
    final LoadNavigationListener listener;

    NavigateToMainTask(LoadNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.startActivity(new Intent(listener.activity.getSelf(), DefaultMainActivity.class));
        listener.activity.finish();
    }
}
