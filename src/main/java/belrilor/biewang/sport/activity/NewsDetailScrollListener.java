/*
 * Pauses userManager while the comment list moves and resumes it when the list stops.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class NewsDetailScrollListener implements AbsListView.OnScrollListener {
    final NewsDetailActivity activity;

    NewsDetailScrollListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // These are the AbsListView scroll states: 0 (idle) resumes, while 1 (touch scroll) and 2
        // (fling) both pause; any other value does nothing.
        switch (scrollState) {
            case 0:
                activity.userManager.resume();
                break;
            case 2:
                activity.userManager.pause();
                break;
            case 1:
                activity.userManager.pause();
        }
    }
}
