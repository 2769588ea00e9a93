/*
 * Pauses the activity's image loader while the member list is dragged or flung, and resumes it
 * once scrolling stops, so images are not loaded during scrolling.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class ClubMemberScrollListener implements AbsListView.OnScrollListener {
    final ClubMemberListActivity activity;

    ClubMemberScrollListener(ClubMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Each of the three standard scroll states is handled. Any other value leaves the loader
        // as it is, and onScroll does nothing.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 没在滚动状态
                activity.imageLoader.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 手指拖动状态
                activity.imageLoader.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // fling
                activity.imageLoader.pause();
                break;
        }
    }
}
