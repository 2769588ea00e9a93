package belrilor.biewang.sport.widget;

import android.view.ViewTreeObserver;

/**
 * Measures the list header once it is laid out: that height is the pull needed to refresh.
 */
final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ProListView list;

    LayoutListener(ProListView list) {
        this.list = list;
    }

    @Override
    public void onGlobalLayout() {
        list.headerHeight = list.headerContent.getHeight();
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
