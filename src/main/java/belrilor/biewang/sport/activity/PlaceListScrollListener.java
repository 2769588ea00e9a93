/*
 * Pauses the activity's dataManager while the list is being flung or dragged and resumes it once
 * scrolling stops; per-frame scroll events are ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class PlaceListScrollListener implements AbsListView.OnScrollListener {
	final PlaceListActivity activity;
	PlaceListScrollListener(PlaceListActivity activity) { this.activity = activity; }
	@Override public final void onScroll(AbsListView arg0, int arg1, int arg2,
			int arg3) {}
	@Override public final void onScrollStateChanged(AbsListView arg0, int arg1) {
		switch (arg1) {
			case SCROLL_STATE_FLING:
				activity.dataManager.pause();
				break;
			case SCROLL_STATE_IDLE:
				activity.dataManager.resume();
				break;
			case SCROLL_STATE_TOUCH_SCROLL:
				activity.dataManager.pause();
				break;
		}
	}
}
