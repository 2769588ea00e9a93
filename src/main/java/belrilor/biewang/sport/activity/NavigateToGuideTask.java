/*
 * Delayed task that moves from the loading screen to the guide screen, then finishes the loading
 * screen so back does not return to it.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

final class NavigateToGuideTask implements Runnable {
    final LoadNavigationListener listener;

    NavigateToGuideTask(LoadNavigationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.startActivity(new Intent(listener.activity.getSelf(), DefaultGuideActivity.class));
        listener.activity.finish();
    }
}
