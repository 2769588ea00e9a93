/*
 * Pauses the detail screen's imageLoader while its list is dragged or flung, and resumes it once
 * scrolling stops.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class DetailScrollListener implements OnScrollListener {
	final WeekendDetailActivity activity;

	DetailScrollListener(final WeekendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// don't care
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// TOUCH_SCROLL and FLING both pause and only IDLE resumes, so a drag that turns into a
		// fling keeps loading paused until the list comes to rest.
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:
			activity.imageLoader.pause();
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:
			activity.imageLoader.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			activity.imageLoader.pause();
			break;

		}
	}
}
