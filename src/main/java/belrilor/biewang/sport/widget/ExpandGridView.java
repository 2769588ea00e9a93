/*
 * GridView that always measures at full content height, ignoring the height limit from its parent,
 * so that every row is shown without inner scrolling.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandGridView extends GridView {

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 * @param set
	 *            属性
	 */
	public ExpandGridView(Context context, AttributeSet set) {
		super(context, set);
	}

	public ExpandGridView(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is replaced by AT_MOST with the largest size the spec can
		// encode, leaving the grid to size itself to its content.
		heightMeasureSpec = MeasureSpec
				.makeMeasureSpec(Integer.MAX_VALUE >> 2,
						MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
