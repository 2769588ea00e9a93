/*
 * Lets the user drag and pinch-zoom an ImageView by editing its matrix. One finger enters DRAG,
 * which translates the matrix saved at touch-down. A second finger far enough away enters ZOOM,
 * which scales the saved matrix about the fingers' midpoint by the ratio of current to starting
 * spacing. Numbered handler messages signal when a touch starts, moves and ends.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageTouchListener implements View.OnTouchListener {

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	Matrix imageMatrix;

	Matrix savedMatrix;

	int mode;

	PointF startPoint;

	PointF midPoint;

	/**
	 * Finger spacing when ZOOM began, used as the divisor for every zoom step.
	 */
	float oldDistance;

	final CommImageActivity activity;

	public ImageTouchListener(CommImageActivity activity) {
		this.activity = activity;
		this.imageMatrix = new Matrix();
		this.savedMatrix = new Matrix();
		this.mode = NONE;
		this.startPoint = new PointF();
		this.midPoint = new PointF();
		this.oldDistance = 1.0f;
	}

	/** Determine the space between the first two fingers */
	private static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent) {
		ImageView imageView = (ImageView) view;
		// Masking with 0xFF drops the pointer index, so multi-touch actions match the plain
		// constants.
		switch (motionevent.getAction() & 0xFF) {
			// The first finger has gone down
			case MotionEvent.ACTION_DOWN:
				imageMatrix.set(imageView.getImageMatrix());
				savedMatrix.set(imageMatrix);
				startPoint.set(motionevent.getX(), motionevent.getY());
				mode = DRAG;

				activity.handler.sendEmptyMessage(0);
				break;

			// A non primary pointer has gone down
			case MotionEvent.ACTION_POINTER_DOWN:
				oldDistance = spacing(motionevent);
				// A spacing of 10 or less is ignored, so the mode stays DRAG.
				if (oldDistance > 10f) {
					savedMatrix.set(imageMatrix);
					midPoint.set((motionevent.getX(0) + motionevent.getX(1)) / 2, (motionevent.getY(0) + motionevent.getY(1)) / 2);
					mode = ZOOM;
				}

				break;

			case MotionEvent.ACTION_MOVE:
				activity.handler.sendEmptyMessage(1);

				if (mode == DRAG) {
					// Each move restarts from savedMatrix, so offsets are measured from the
					// touch-down point rather than accumulating.
					imageMatrix.set(savedMatrix);
					imageMatrix.postTranslate(motionevent.getX() - startPoint.x, motionevent.getY() - startPoint.y);
				} else if (mode == ZOOM) {
					float newDist = spacing(motionevent);
					if (newDist > 10f) {
						imageMatrix.set(savedMatrix);

						// For example, fingers that started 100 apart and are now 150 apart give a
						// scale of 1.5 about midPoint.
						float scale = newDist / oldDistance;
						imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				activity.handler.sendEmptyMessage(2);
				// falls through

			case MotionEvent.ACTION_POINTER_UP:
				mode = NONE;
				break;
		}

		// Display the matrix
		imageView.setImageMatrix(imageMatrix);
		return true;
	}
}
