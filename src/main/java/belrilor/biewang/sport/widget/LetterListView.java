/*
 * Vertical index bar that splits the view height evenly among 27 labels, "#" then A to Z, and maps
 * each touch to a label by its Y position. On a down or move, a change of label is reported to the
 * LetterChangeListener and highlighted; lifting the finger clears the highlight. onDraw paints the
 * background only while pressed, then draws each label centred in its slot.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class LetterListView extends TextView {
	// 索引字母
	private String[] letters;
	private LetterChangeListener listener;// 接口
	private int selectedIndex;
	private Paint paint;
	private boolean pressed;

	public LetterListView(Context context) {
		super(context);
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public LetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public LetterListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 初始化函数
	 */
	private void init() {
		letters = new String[] { "#", "A", "B", "C", "D", "E", "F", "G", "H",
				"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
				"U", "V", "W", "X", "Y", "Z" };
		selectedIndex = -1;
		paint = new Paint();
		pressed = false;
	}

	/**
	 * 当前TextView中接口
	 * 
	 * @param listener
	 */
	public final void setOnLetterChangedListener(LetterChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * 当前TextView中分发函数
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {

		final int action = event.getAction();
		final float y = event.getY();
		final int oldSelectedIndex = selectedIndex;
		// Index = y / height * 27. For example, height 540 and y 100 give 100 / 540 * 27 = 5,
		// which is "E". A touch above or below the view yields an index outside the range that the
		// check further down rejects.
		final int newSelectedIndex = (int) (y / getHeight() * letters.length);

		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			pressed = true;
			if (oldSelectedIndex != newSelectedIndex) {
				// The selection is updated only when a listener is set, so without one no label is
				// ever highlighted.
				if (listener != null) {
					if (newSelectedIndex >= 0 && newSelectedIndex < letters.length) {
						listener.onLetterChanged(letters[newSelectedIndex]);
						selectedIndex = newSelectedIndex;
						invalidate();
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			pressed = false;
			// -1 matches no label, so the next onDraw highlights nothing.
			selectedIndex = -1;
			invalidate();
			break;
		}
		// Every event is consumed without calling the TextView's own handling.
		return true;
	}

	/**
	 * 绘制函数
	 */
	@Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas); 
		if (pressed) {
			// The background drawable is painted over the view again while a finger is down, so it
			// must be non-null at that point.
			getBackground().draw(canvas);
		}
		// Slot height uses integer division, and text size is the slot height divided by 1.3. For
		// example, a height of 540 gives 20 px slots and text of about 15.4 px.
		int ch = getHeight() / letters.length;
		for (int i = 0; i < letters.length; i++) {
			paint.setColor(Color.DKGRAY);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize((float) (ch / 1.3));
			if (i == selectedIndex) {
				paint.setColor(0xfffd670d);
				paint.setFakeBoldText(true);// 加粗
			}
			float x = getWidth() / 2 - paint.measureText(letters[i]) / 2;
			// The baseline sits at the bottom of slot i.
			float y = ch * i + ch;
			canvas.drawText(letters[i], x, y, paint);
			// Resetting clears the highlight colour and fake bold so they do not carry over to the
			// next label.
			paint.reset();
		}
	}
}
