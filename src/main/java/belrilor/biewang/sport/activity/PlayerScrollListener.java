package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class PlayerScrollListener implements OnScrollListener {

	final SportPlayerFragment fragment;

	PlayerScrollListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// apiClient is paused while the list is dragged or flinging, and resumed only when
		// scrolling stops.
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			fragment.apiClient.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			fragment.apiClient.pause();
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			fragment.apiClient.pause();
			break;
		}
	}
}
