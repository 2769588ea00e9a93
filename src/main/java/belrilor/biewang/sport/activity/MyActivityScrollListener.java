/*
 * Pauses MyActivityFragment's userManager while its list is dragged or flung, and resumes it at
 * idle. Scroll positions reported by onScroll are ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

final class MyActivityScrollListener implements OnScrollListener {
	final MyActivityFragment myActivityFragment;

	MyActivityScrollListener(MyActivityFragment myActivityFragment) {
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		switch (arg1) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			this.myActivityFragment.userManager.resume();
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			this.myActivityFragment.userManager.pause();
			break;
		// Fling is treated like a touch scroll, so userManager resumes only when motion stops
		// completely.
		case OnScrollListener.SCROLL_STATE_FLING:
			this.myActivityFragment.userManager.pause();
			break;
		default:
			break;
		}
	}
}
