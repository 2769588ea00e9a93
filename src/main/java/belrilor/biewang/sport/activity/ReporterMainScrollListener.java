/*
 * Pauses dataStore while the report list is being dragged or flung and resumes it once scrolling
 * stops. It ignores per-frame scroll positions.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class ReporterMainScrollListener implements AbsListView.OnScrollListener {
	final ReporterMainActivity activity;

	ReporterMainScrollListener(ReporterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// Touch scrolling and flinging both pause, and only the idle state resumes, so a fling
		// that follows a drag keeps dataStore paused until the list settles.
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			this.activity.dataStore.resume();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			this.activity.dataStore.pause();
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			this.activity.dataStore.pause();
			break;
		}
	}
}
