package belrilor.biewang.sport.widget;

import android.widget.AbsListView;

/**
 * A scroll listener that also wants to hear of ProListView's own header and footer scrolling.
 */
public interface ScrollCallback extends AbsListView.OnScrollListener {
}
