/*
 * Pauses the activity's image loader while the detail list is dragged or flung, and resumes it
 * once the list is idle.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class BBSDetailScrollListener implements OnScrollListener {
    final BBSDetailActivity activity;

    BBSDetailScrollListener(BBSDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                activity.imageLoader.resume();
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                activity.imageLoader.pause();
                break;
            // A fling is handled the same as touch scrolling. Loading stays paused until the list
            // reports the idle state.
            case OnScrollListener.SCROLL_STATE_FLING:
                activity.imageLoader.pause();
                break;
        }
    }
}
