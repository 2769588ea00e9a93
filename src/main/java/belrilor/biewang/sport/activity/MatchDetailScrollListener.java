/*
 * Pauses the activity's image loader while the list is dragged or flung and resumes it once
 * scrolling stops, so images load only while the list is idle. onScroll does nothing; only state
 * changes matter.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class MatchDetailScrollListener implements OnScrollListener {
	final MatchDetailActivity activity;

	MatchDetailScrollListener(MatchDetailActivity matchDetailActivity) {
		activity = matchDetailActivity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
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
		}
	}
}
