/*
 * Pauses MessageHelperListActivity's userManager during touch scrolling and flinging, and resumes
 * it when the list comes to rest. onScroll does nothing.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class MessageHelperScrollListener implements OnScrollListener {
	final MessageHelperListActivity messageHelperListActivity;

	MessageHelperScrollListener(MessageHelperListActivity messageHelperListActivity) {
		this.messageHelperListActivity = messageHelperListActivity;
	}
	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		switch (arg1) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			this.messageHelperListActivity.userManager.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			this.messageHelperListActivity.userManager.pause();
			break;
		// Flinging also pauses, so userManager resumes only at SCROLL_STATE_IDLE.
		case OnScrollListener.SCROLL_STATE_FLING:
			this.messageHelperListActivity.userManager.pause();
			break;
		// Scroll states outside the three constants leave userManager unchanged.
		default:
			break;
		}
	}

}
