/*
 * Pauses the report list's image loader while the list is dragged or flung and resumes it when the
 * list settles; onScroll does nothing.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class ReportMyScrollListener implements AbsListView.OnScrollListener {

	final ReportMyActivity activity;

	ReportMyScrollListener(ReportMyActivity reportmyactivity) {
		this.activity = reportmyactivity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int i, int j, int k) {

	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int i) {
		// Values follow AbsListView: 0 (idle) resumes, and 1 (touch scroll) and 2 (fling) pause.
		// Anything else leaves the loader as it is.
		switch (i) {
		default:
			return;
		case 0:
			this.activity.imageLoader.resume();
			return;
		case 1:
			this.activity.imageLoader.pause();
			return;
		case 2:
			this.activity.imageLoader.pause();
			return;
		}
	}
}
