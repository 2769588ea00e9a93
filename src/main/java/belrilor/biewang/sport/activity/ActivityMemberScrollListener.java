/*
 * Pauses the owning ActivityMemberActivity's helper while its list is moving and resumes it once
 * the list settles, reacting only to scroll-state changes.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class ActivityMemberScrollListener implements AbsListView.OnScrollListener {
    final ActivityMemberActivity activity;

    ActivityMemberScrollListener(ActivityMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Touch scrolling and flinging both count as motion and call pause. Only the idle state
        // calls resume, and any other state value is ignored.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                activity.helper.resume();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                activity.helper.pause();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                activity.helper.pause();
                break;
            default:
                break;
        }
    }
}
