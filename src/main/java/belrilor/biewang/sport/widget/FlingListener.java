package belrilor.biewang.sport.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Accepts a scroll for VerticalScrollView only when it is more vertical than horizontal, so
 * sideways swipes stay with the children.
 */
final class FlingListener extends GestureDetector.SimpleOnGestureListener {

	final VerticalScrollView scrollView;

	FlingListener(VerticalScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
