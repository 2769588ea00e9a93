/*
 * Keeps the detail activity's view pager in step with its tab host by mapping tags TAB1, TAB2 and
 * TAB3 to pages 0, 1 and 2.
 */
package belrilor.biewang.sport.activity;

import android.widget.TabHost;

final class CommunityTabChangeListener implements TabHost.OnTabChangeListener {
    final CommunityDetailActivity activity;

    CommunityTabChangeListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(final String tag) {
        // Pages change with a smooth scroll; any other tag leaves the pager where it is.
        if ("TAB1".equals(tag)) {
            activity.viewPager.setCurrentItem(0, true);
        } else if ("TAB2".equals(tag)) {
            activity.viewPager.setCurrentItem(1, true);
        } else if ("TAB3".equals(tag)) {
            activity.viewPager.setCurrentItem(2, true);
        }
    }
}
