/*
 * Pauses the activity's dataManager while an order list is dragged or flung, and resumes it when
 * scrolling stops; one instance serves all three lists.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class OrderListScrollListener implements OnScrollListener {
    final OrderCenterActivity activity;

    OrderListScrollListener(OrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view,
            int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view,
            int scrollState) {

        // Touch scroll and fling both pause and only idle resumes, so a fling that follows a drag
        // keeps it paused until the list settles.
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_FLING:
            activity.dataManager.pause();
            break;
        case OnScrollListener.SCROLL_STATE_IDLE:
            activity.dataManager.resume();
            break;
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            activity.dataManager.pause();
            break;
        default:
            break;
        }

    }
}
