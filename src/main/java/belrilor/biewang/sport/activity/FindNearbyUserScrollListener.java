/*
 * Pauses FindNearbyUserActivity's imageLoader while its list is touch-scrolled or flung and
 * resumes it when the list comes to rest; onScroll is left empty.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class FindNearbyUserScrollListener implements AbsListView.OnScrollListener {
    final FindNearbyUserActivity activity;

    FindNearbyUserScrollListener(FindNearbyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Unknown state values fall to default and leave imageLoader as it is.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                activity.imageLoader.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                activity.imageLoader.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                activity.imageLoader.pause();
                break;
            default:
                break;
        }
    }
}
