/*
 * Pauses the fragment's imageLoader while the week list is dragged or flung, and resumes it when
 * the list comes to rest.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class WeekScrollListener implements OnScrollListener {
	final WeekActivityFragment fragment;

	WeekScrollListener(final WeekActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// don't care
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Both moving states pause and only IDLE resumes, so a drag that turns into a fling keeps
		// image loading paused until scrolling ends.
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:
			fragment.imageLoader.pause();
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:
			fragment.imageLoader.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			fragment.imageLoader.pause();
			break;
		}
	}

}
