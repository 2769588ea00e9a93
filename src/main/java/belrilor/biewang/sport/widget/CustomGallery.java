/*
 * Gallery that turns every fling into a one-item step: a fling toward the right sends the left
 * D-pad key (previous item), and any other fling sends the right key (next item). As a result,
 * fling speed never scrolls past several items.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class CustomGallery extends Gallery {

	public CustomGallery(Context context) {
		super(context);
	}

	public CustomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 自定义滑动方法
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		boolean returnValue = true;
		// Only the start and end X are compared and velocity is ignored; equal X values count as a
		// fling to the left.
		if (e2.getX() > e1.getX()) {
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else {
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		return returnValue;
	}
}
