/*
 * Keeps the pager in step with the tab host: tab ids TAB1, TAB2 and TAB3 select pages 0, 1 and 2
 * with a smooth scroll, and any other id leaves the pager where it is.
 */
package belrilor.biewang.sport.activity;

import android.widget.TabHost;

final class WeekendTabChangeListener implements TabHost.OnTabChangeListener {

	final SportWeekendActivity activity;

	WeekendTabChangeListener(SportWeekendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabChanged(String tabId) {
		if ("TAB1".equals(tabId)) {
			activity.viewPager.setCurrentItem(0, true);
		} else if ("TAB2".equals(tabId)) {
			activity.viewPager.setCurrentItem(1, true);
		} else if ("TAB3".equals(tabId)) {
			activity.viewPager.setCurrentItem(2, true);
		}
	}

}
