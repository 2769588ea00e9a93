/*
 * Pauses MessageCenterActivity's userManager while the list is touch-scrolled or flung. It resumes
 * userManager once scrolling returns to idle. onScroll does nothing.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class MessageCenterScrollListener implements OnScrollListener {
	final MessageCenterActivity messageCenterActivity;

	MessageCenterScrollListener(MessageCenterActivity messageCenterActivity) {
		this.messageCenterActivity = messageCenterActivity;
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		switch (arg1) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			this.messageCenterActivity.userManager.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			this.messageCenterActivity.userManager.pause();
			break;
		// A fling pauses too, so resume happens only on the idle state, never between touch and
		// fling.
		case OnScrollListener.SCROLL_STATE_FLING:
			this.messageCenterActivity.userManager.pause();
			break;
		// Any other scroll state leaves userManager as it is.
		default:
			break;
		}
	}

}
