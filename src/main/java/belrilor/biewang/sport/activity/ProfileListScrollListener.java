/*
 * Pauses the image loader while the list of UserProfileActivity2 is being dragged or flung, and
 * resumes it once scrolling stops.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class ProfileListScrollListener implements OnScrollListener {
    
    final UserProfileActivity2 activity;

    ProfileListScrollListener(UserProfileActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Touch scrolling and flinging both pause, idle resumes, and any other state changes
        // nothing. Loading stays paused until an idle state is reported.
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                activity.imageLoader.resume();
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                activity.imageLoader.pause();
                break;
            case OnScrollListener.SCROLL_STATE_FLING:
                activity.imageLoader.pause();
                break;
            default:
                break;
        }
    }
}
