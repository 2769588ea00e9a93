/*
 * Pauses activity.dataManager while the list is being dragged or flung and resumes it once
 * scrolling stops, so its work is held back during motion. Scroll position updates are ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class PeopleListScrollListener implements OnScrollListener {
	final NewsPeopleActivity activity;

	PeopleListScrollListener(NewsPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_FLING:// 惯性滑动
			activity.dataManager.pause();
			break;
		case OnScrollListener.SCROLL_STATE_IDLE:// 停止滚动
			activity.dataManager.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:// 手指拖动滚动
			activity.dataManager.pause();
			break;
		}
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

}
