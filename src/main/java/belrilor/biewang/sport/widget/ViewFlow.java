package belrilor.biewang.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of pages; CircleFlowIndicator draws one dot per page.
 */
public class ViewFlow extends LinearLayout {

	public ViewFlow(Context context) {
		super(context);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getViewsCount() {
		return getChildCount();
	}
}
