/*
 * Ties the career fragment's dataManager to the list's scroll state; onScroll does nothing, and
 * only state changes have an effect.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

/**
 * Pauses the list's loading work while scrolling and resumes it when idle
 */
final class CareerScrollListener implements AbsListView.OnScrollListener {
    final CareerFragment careerFragment;

    CareerScrollListener(CareerFragment fragment) {
        careerFragment = fragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Idle is the only state that resumes. Touch scroll and fling both pause, so a
                // drag that turns into a fling stays paused until the list settles.
                careerFragment.dataManager.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                careerFragment.dataManager.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                careerFragment.dataManager.pause();
                break;
        }
    }
}
