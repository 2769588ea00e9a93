/*
 * Keeps the ViewPager of SportItemMainActivity in step with its tabs. TAB1, TAB2 and TAB3 select
 * pages 0, 1 and 2 with a smooth scroll, and any other tab id is ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.TabHost;

//tabwidget 切换监听事件
final class TabChangeListener 
    implements TabHost.OnTabChangeListener
{

    @Override
    public final void onTabChanged(String tabId)
    {
        if ("TAB1".equals(tabId)) {
            activity.viewPager.setCurrentItem(0, true);
        } else if ("TAB2".equals(tabId)) {
            activity.viewPager.setCurrentItem(1, true);
        } else if ("TAB3".equals(tabId)) {
            activity.viewPager.setCurrentItem(2, true);
        }
    }

    TabChangeListener(SportItemMainActivity baseactivity)
    {
        super();
        activity = baseactivity;
    }

    final SportItemMainActivity activity;
}
