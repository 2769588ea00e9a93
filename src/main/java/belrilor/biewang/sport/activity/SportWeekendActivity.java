/*
 * Shows three fragments in a ViewPager and keeps them in step with a three-tab TabHost. Swiping
 * the pager selects the matching tab and broadcasts the new page index. Tapping a tab moves the
 * pager. onInit builds the fragments with their index arguments, then the adapter, then the tabs,
 * and attaches the tab listener last.
 */
package belrilor.biewang.sport.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TabPagerAdapter;

@TargetApi(11)
public class SportWeekendActivity extends BaseActivity {

    ViewPager viewPager;    TabHost tabHost; private List fragments;
    /**
     * The order of the titles must match the order of the fragments and of the TAB1 to TAB3 specs.
     */
    private String[] tabTitles = { "本周活动", "我的活动", "活动助手" };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int arg0) {
            // Switch fragment when paging through view pager
            tabHost.setCurrentTab(arg0);
            Intent intent = new Intent();
            intent.setAction("belrilor.biewang.sport.weekend_broadcast");
            intent.putExtra("msg", arg0);
            // The extra "msg" carries the page index, from 0 to 2, and is sent through the
            // application context.
            getApplicationContext().sendBroadcast(intent);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) { }

        @Override
        public void onPageScrollStateChanged(int arg0) { }
    };

    private TabHost.OnTabChangeListener tabListener = new TabHost.OnTabChangeListener() {
        @Override
        public void onTabChanged(String tabId) {
            // Switch view pager when selecting tabs
            viewPager.setCurrentItem(tabHost.getCurrentTab());
        }
    };

    private View createTabIndicator(String title) {
        View tabIndicator = View.inflate(this, R.layout.weekend_tab_indicator, null);
        TextView textView = (TextView) tabIndicator.findViewById(R.id.text);
        textView.setText(title);
        return tabIndicator;
    }

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.activity_sport_weekend);
        getActionBarView().setTitle("体育活动");
        setupActionBar();
        // Adds the publish action to the right side of the action bar.
        getActionBarView().addRightItem(new WeekendPublishAction(this, getString(R.string.weekend_publish)));

        fragments = new ArrayList();
        fragments.add(new WeekActivityFragment());
        fragments.add(new MyActivityFragment());
        fragments.add(new TipFragment());
        // Each page knows its index; the page-change broadcast receivers read it.
        for (int i = 0; i < fragments.size(); i++) {
            Bundle args = new Bundle();
            args.putInt("section_number", i);
            ((Fragment) fragments.get(i)).setArguments(args);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With three pages and a limit of 2, every page stays within reach of the current one, so
        // all three fragments are kept alive. Example: on page 0, pages 1 and 2 are both retained.
        viewPager.setOffscreenPageLimit(2);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(pageChangeListener);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found by id must have setup() called before tabs are added.
        tabHost.setup();
        tabHost.getTabWidget().setDividerDrawable(R.drawable.abc_list_divider_holo_dark);
        // Check version if it supports showing dividers
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
        }
        tabHost.addTab(tabHost.newTabSpec("TAB1").setIndicator(createTabIndicator(tabTitles[0]))
                .setContent(R.id.tab1));
        tabHost.addTab(tabHost.newTabSpec("TAB2").setIndicator(createTabIndicator(tabTitles[1]))
                .setContent(R.id.tab2));
        tabHost.addTab(tabHost.newTabSpec("TAB3").setIndicator(createTabIndicator(tabTitles[2]))
                .setContent(R.id.tab3));
        // The tab listener is attached after tab 0 is selected, so this first selection does not
        // reach the pager.
        tabHost.setCurrentTab(0);
        tabHost.setOnTabChangedListener(tabListener);
    }

}
