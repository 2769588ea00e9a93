/*
 * Stands in for an image that is still loading: it draws whatever delegate it holds and takes that
 * delegate's intrinsic size as its own bounds, so swapping the delegate also resizes it.
 */
package belrilor.biewang.sport.imageloading;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DeferredDrawable extends BitmapDrawable {

	private Drawable delegate;

	final CachedImageGetter imageGetter;

	public DeferredDrawable(CachedImageGetter imageGetter, Drawable delegate) {
		this.imageGetter = imageGetter;
		setDelegate(delegate);
	}

	final void setDelegate(Drawable delegate) {
		this.delegate = delegate;
		this.delegate.setBounds(0, 0, this.delegate.getIntrinsicWidth(), this.delegate.getIntrinsicHeight());
		setBounds(0, 0, this.delegate.getIntrinsicWidth(), this.delegate.getIntrinsicHeight());
	}

	@Override
	public final void draw(Canvas c) {
		// A StackOverflowError raised while drawing the delegate is swallowed, leaving that frame
		// undrawn.
		try {
			delegate.draw(c);
		} catch (StackOverflowError e) {
			// 忽略绘制时的栈溢出
		}
	}
}
