/*
 * Pauses the player fragment's helper while its list moves, and resumes it when the list comes to
 * rest.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class CommunityPlayerScrollListener implements AbsListView.OnScrollListener {
    final CommunityPlayerFragment fragment;

    CommunityPlayerScrollListener(CommunityPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {

    }

    @Override
    public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // Touch scrolling and flinging both pause, and only the idle state resumes. A gesture that
        // starts as a drag and ends as a fling therefore stays paused throughout. Any other state
        // is ignored.
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                fragment.helper.pause();
                break;
            case SCROLL_STATE_IDLE:
                fragment.helper.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                fragment.helper.pause();
                break;
            default:
                break;
        }
    }
}
