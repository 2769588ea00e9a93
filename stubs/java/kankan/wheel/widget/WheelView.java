/* Stand-in for the kankan wheel widget (obfuscated WheelView; no registry serves it): called members only. */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows a few items of its adapter around the current one, which sits
 * between two lines in the middle; dragging up or down moves the current item.
 * a(int) visible item count, a(adapter) the items, b(int) / d() set / get the current item,
 * a(b_2) / a(c_2) add a changing / scrolling listener.
 */
public class WheelView extends View {

    private int visibleItems = 5;
    private kankan.wheel.widget.a.b_2 adapter;
    private int currentItem = 0;
    private final List<b_2> changingListeners = new ArrayList<b_2>();
    private final List<c_2> scrollingListeners = new ArrayList<c_2>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private float lastY;
    private float offset;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
    }

    /** Sets how many items show at once. */
    public void a(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    /** Sets the adapter the items come from. */
    public void a(kankan.wheel.widget.a.b_2 viewAdapter) {
        adapter = viewAdapter;
        invalidate();
    }

    /** Adds a listener told of each change of the current item. */
    public void a(b_2 listener) {
        changingListeners.add(listener);
    }

    /** Adds a listener told when scrolling starts and ends. */
    public void a(c_2 listener) {
        scrollingListeners.add(listener);
    }

    /** Makes index the current item; an index outside the adapter's items is ignored. */
    public void b(int index) {
        if (adapter == null || index < 0 || index >= adapter.a() || index == currentItem) {
            return;
        }
        currentItem = index;
        for (b_2 listener : new ArrayList<b_2>(changingListeners)) {
            listener.a(index);
        }
        invalidate();
    }

    /** The current item's index. */
    public int d() {
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (adapter == null) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= adapter.a()) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + offset;
            textPaint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.textAt(i).toString(), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (c_2 listener : new ArrayList<c_2>(scrollingListeners)) {
                        listener.a();
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2f && currentItem > 0) {
                    offset -= itemHeight;
                    b(currentItem - 1);
                }
                while (offset < -itemHeight / 2f && currentItem < adapter.a() - 1) {
                    offset += itemHeight;
                    b(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                if (scrolling) {
                    scrolling = false;
                    for (c_2 listener : new ArrayList<c_2>(scrollingListeners)) {
                        listener.b();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle moves one item that way.
                    float centerY = getHeight() / 2f;
                    int step = Math.round((event.getY() - centerY) / itemHeight);
                    if (step != 0) {
                        b(Math.max(0, Math.min(adapter.a() - 1, currentItem + step)));
                    }
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
