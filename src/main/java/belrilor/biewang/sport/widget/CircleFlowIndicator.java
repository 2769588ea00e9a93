/*
 * Draws a row of page-indicator dots: one circle per view reported by the attached ViewFlow (three
 * when none is attached), plus a highlight circle whose horizontal position follows a scroll
 * offset. Styling comes from the CircleFlowIndicator styleable attributes, or from white defaults,
 * and setupPaints applies it to the two paints. onViewSwitched shows the view, records the flow
 * width and offset, and invalidates so that onDraw moves the highlight. onMeasure sizes the view
 * from the same dot count, radius and spacing, and onAnimationEnd hides it with GONE.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import belrilor.biewang.sport.R;

public class CircleFlowIndicator extends View implements Animation.AnimationListener, belrilor.biewang.sport.widget.ViewSwitchListener{
	
	//比例
	private float radius = 4;
	/**
	 * Distance between dot centres. It defaults to three radii, so with the default radius of 4
	 * the centres are 12 px apart and the gap between dots is 4 px.
	 */
	private float spacing;
	/**
	 * Extra radius added to the active circle so it draws slightly larger than the inactive dots.
	 */
	private float highlightPadding = 0.5f;
	
	// 状态
	int fadeMode = 0;
	
	// 画笔
	private final Paint inactivePaint = new Paint(1);
	
	/**
	 * Flag value 1 is Paint.ANTI_ALIAS_FLAG, so both paints draw smooth circle edges.
	 */
	private final Paint activePaint = new Paint(1);
	
	/**
	 * Scroll position recorded by onViewSwitched; onDraw divides it by flowWidth to place the
	 * highlight.
	 */
	private int offset = 0;
	/**
	 * Width of the attached flow, captured at each switch; while it is zero, onDraw keeps the
	 * highlight on the first dot.
	 */
	private int flowWidth = 0;	
	
	private IndicatorTask indicatorTask;
	Animation fadeAnimation;
	private ViewFlow viewFlow;
	
	public CircleFlowIndicator(Context context) {
		super(context);
		spacing = radius + 2 * radius;

		// Without attributes both circles are white: the active one is filled because its style
		// value 1 is not 0, and the inactive one is outlined because its value 0 is not 1.
		this.setupPaints(Color.WHITE, Color.WHITE, 1, 0);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = radius + 2*radius;

		// 样式
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.CircleFlowIndicator);

		// Indices are positions in R.styleable.CircleFlowIndicator. The int on each first line
		// picks the fill style and the colour on the next line becomes the paint colour; the
		// defaults give a filled opaque white active circle and an outlined translucent (0x44
		// alpha) inactive one.
		int activeColor = a.getInt(6, 1);
		int activeType = a.getColor(0, 0xffffffff);

		int inactivaColor = a.getInt(5, 0);
		int inactiveType = a.getColor(1, 0x44ffffff);

		// 获得自定义的半径
		radius = a.getDimension(2, 4);
		// The default spacing uses the radius read on the line above, so a custom radius also
		// scales the default spacing.
		spacing = a.getDimension(7, radius+2*radius); 
		highlightPadding = a.getDimension(8, 0.5f);
		fadeMode = a.getInt(4, 0);
		
		autoHide = a.getBoolean(3,false);
		// A TypedArray must be recycled once it has been read; no attribute may be read from it
		// afterwards.
		a.recycle();
		
		this.setupPaints(activeType, inactiveType, activeColor, inactivaColor);
	}	
	
	/**
	 * The inactive paint fills only when its style value is 1 and is outlined otherwise. The
	 * active paint is outlined only when its value is 0 and fills otherwise, so an unexpected
	 * value gives the opposite default to each paint.
	 */
	private void setupPaints(int activeType, int inactiveType,
			int activeColor, int inactivaColor) {
			
	
		// 背景
		switch (inactivaColor) {
		case 1:
			inactivePaint.setStyle(Paint.Style.FILL);
			break;

		default:
			inactivePaint.setStyle(Paint.Style.STROKE);
			break;
		}
		inactivePaint.setColor(inactiveType);

		// 前景色
		switch (activeColor) {
		case 0:
			activePaint.setStyle(Paint.Style.STROKE);
			break;
		default:
			activePaint.setStyle(Paint.Style.FILL);
			break;
		}
		activePaint.setColor(activeType);

	}


	@Override
	public void onAnimationEnd(Animation animation) {
		// Hides the indicator when an animation using this listener finishes; the next
		// onViewSwitched makes it visible again.
		this.setVisibility(GONE);

	}
	
	@Override
	protected void onDraw(Canvas canvas) {			
		super.onDraw(canvas);			
		int leftPadding = this.getPaddingLeft();
		int topPadding = this.getPaddingTop();
		// The first dot's centre sits one radius inside the left and top padding, so its edge
		// touches the padding.
		float radiusWidth = radius + leftPadding;
		float verticalOffset = topPadding + radius;

		int finalCount = 3;
		if (viewFlow != null){
			finalCount = viewFlow.getViewsCount();
		}
		
		// Inactive dots are drawn first so that the highlight drawn afterwards covers the dot it
		// sits on.
		for (int iLoop = 0; iLoop < finalCount; iLoop++) {
			canvas.drawCircle(radiusWidth + iLoop * spacing, verticalOffset,
					radius, inactivePaint);
		}

		float cx = leftPadding + radius;
		if (this.flowWidth != 0) {
			// With spacing 12, flowWidth 480 and offset 960, the highlight moves 960 * 12 / 480 =
			// 24 px, two dots to the right.
			cx += (offset * spacing / this.flowWidth);
		}
		
		canvas.drawCircle(cx, verticalOffset,
				radius + highlightPadding, activePaint);
		
	}

	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
	}
	
	/**
	 * EXACTLY returns the given size. Otherwise the width is padding, plus count diameters, plus
	 * count - 1 gaps, plus 1 to cover truncation: three dots of radius 4 with spacing 12 and no
	 * padding give 2 * 4 + 24 + 1 = 33. AT_MOST caps this at the given size.
	 */
	private int measureWidth(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == View.MeasureSpec.EXACTLY) {
			return size;
		}
		// 未指定宽度时按圆点个数计算
		int count = 3;
		if (viewFlow != null) {
			count = viewFlow.getViewsCount();
		}
		float gap = spacing - radius * 2;
		float circlesWidth = this.getPaddingLeft() + this.getPaddingRight() + count * 2 * radius;
		int result = (int) ((count - 1) * gap + circlesWidth + 1.0f);
		if (mode == View.MeasureSpec.AT_MOST) {
			result = Math.min(result, size);
		}
		return result;
	}
	
	private int measureHeight(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == View.MeasureSpec.EXACTLY) {
			return size;
		}
		// Height fits one dot plus vertical padding; a radius of 4 with no padding gives 9.
		int result = (int) (radius * 2 + this.getPaddingTop() + this.getPaddingBottom() + 1.0f);
		if (mode == View.MeasureSpec.AT_MOST) {
			result = Math.min(result, size);
		}
		return result;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	private boolean autoHide = false;
	
	public Animation.AnimationListener animationListener = this;


	@Override
	public final void onViewSwitched(int whichScreen) {	    
		setVisibility(VISIBLE);
		// When fade mode is on, an IndicatorTask that is already running is stopped; otherwise a
		// new task is created for this view and started.
		if (fadeMode > 0)
		{
			if (indicatorTask != null && indicatorTask.running == true)
			{
				indicatorTask.stop();			
			}
			else
			{
				indicatorTask= new IndicatorTask(this, (byte) 0);
				indicatorTask.execute(new Void[0]);
			}
		}
		
		// Requires viewFlow to be set before the first switch, because its width is read here
		// without a null check.
		this.flowWidth = this.viewFlow.getWidth();
		// The offset is whichScreen reduced modulo count * width. For example, 3 views of width
		// 480 and whichScreen 1500 give 1500 % 1440 = 60. When either factor is zero, the value is
		// kept unchanged.
		if (viewFlow.getViewsCount() * flowWidth != 0)
			this.offset = whichScreen % (viewFlow.getViewsCount() * flowWidth);
		else
			this.offset = whichScreen;
		
		invalidate();

	}
	
}
