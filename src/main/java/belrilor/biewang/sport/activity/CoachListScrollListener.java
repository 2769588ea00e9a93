/*
 * Pauses the activity's dataManager during touch scrolls and flings, and resumes it when the coach
 * list comes to rest. The manager therefore runs only while the list is idle.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class CoachListScrollListener implements OnScrollListener {

	final CoachListActivity activity;

	CoachListScrollListener(CoachListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Any other scroll state leaves dataManager as it is.
		switch (scrollState) {
			case OnScrollListener.SCROLL_STATE_IDLE:
				activity.dataManager.resume();
				break;

			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				activity.dataManager.pause();
				break;

			case OnScrollListener.SCROLL_STATE_FLING:
				activity.dataManager.pause();
				break;
		}
	}
}
