/*
 * Pauses image loading on the Sina friends list while it is touched or flung, and resumes it when
 * the list comes to rest.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class SinaListScrollListener implements OnScrollListener {
    final UserFromSinaWeiboActivity activity;

    SinaListScrollListener(final UserFromSinaWeiboActivity activity) {
        this.activity = activity;
    }

    /**
     * Only scroll state changes matter here, so this callback is empty.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scroll and fling both pause the loader, and only idle resumes it. A drag that ends
        // in a fling stays paused until the list stops.
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_FLING:
            this.activity.imageLoader.pause();
            break;

        case OnScrollListener.SCROLL_STATE_IDLE:
            this.activity.imageLoader.resume();
            break;

        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            this.activity.imageLoader.pause();
            break;
        }
    }
}
