/*
 * Hosts three pages for the sport named in the intent's "type" extra: players, teams and matches,
 * and discovery. A ViewPager holds the pages and a TabHost shows the tabs, kept in step with the
 * pager. Swiping to a page selects the matching tab and broadcasts the new position, while tab
 * changes go to TabChangeListener, which is built with this activity. A missing or empty type ends
 * the activity.
 */
package belrilor.biewang.sport.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TabPagerAdapter;

/**
 * 体育项主面
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SportItemMainActivity extends BaseActivity {

	private String type = "";

	ViewPager viewPager;
	private List fragments;
	TabHost tabHost;

	private String[] tabTitles = {"运动员", "队伍&赛事", "发现"};

	// view pager切换的消息接收
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		//state
		// SCROLL_STATE_IDLE    0  //空闲状态
		// SCROLL_STATE_DRAGGING 1 //拖动状态
		// SCROLL_STATE_SETTLING 2 //恢复状态
		@Override
		public void onPageScrollStateChanged(int i) {
		}

		@Override
		public void onPageScrolled(int i, float v, int v1) {
		}

		//position 0,1,2
		@Override
		public void onPageSelected(int position) {
			// The tab index matches the page index because the fragments and the tabs are added in
			// the same order.
			tabHost.setCurrentTab(position);
			// The broadcast goes through the application context with the page position 0, 1 or 2
			// under "msg", so any receiver registered for this action learns of the switch.
			Intent broadcastIntent = new Intent("belrilor.biewang.sport.sport_item_viewpager_broadcast");
			broadcastIntent.putExtra("msg", position);
			getApplicationContext().sendBroadcast(broadcastIntent);
		}
	};

	// Tab切换事件
	private TabHost.OnTabChangeListener tabChangeListener = new TabChangeListener(this);

	/**
	 * The layout is inflated with no parent and gets its parameters when TabHost adds it as an
	 * indicator.
	 */
	private View createTabIndicator(String title) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.sport_item_tabs, null);

		TextView tv = (TextView) view.findViewById(R.id.tab1_indicator);
		tv.setText(title);

		return view;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		type = getIntent().getStringExtra("type");
		if(TextUtils.isEmpty(type)) {
			finish();
		} else {

			setContentView(R.layout.activity_sport_item_main);

			getActionBarView().setTitle(type);
			setupActionBar();
			
			fragments = new ArrayList();
			SportPlayerFragment playerFragment = new SportPlayerFragment();
			SportMatchTeamFragment matchTeamFragment = new SportMatchTeamFragment();
			SportDiscoveryFragment discoveryFragment = new SportDiscoveryFragment();
			
			// Each fragment gets the sport name before it is added, because SportDiscoveryFragment
			// reads type in onCreateView.
			playerFragment.sportName = type;
			matchTeamFragment.sportName = type;
			discoveryFragment.type = type;
			
			// This list order fixes each page's index, which must match tabTitles and the order of
			// the tabs below.
			fragments.add(playerFragment);
			fragments.add(matchTeamFragment);
			fragments.add(discoveryFragment);
			
			viewPager = (ViewPager) findViewById(R.id.view_pager);
			// With three pages, an offscreen limit of 2 keeps every page alive, so switching tabs
			// never rebuilds a fragment.
			viewPager.setOffscreenPageLimit(2);

			viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
			viewPager.setOnPageChangeListener(pageChangeListener);

			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			
			// A TabHost found by id must have setup() called before addTab.
			tabHost.setup();

			tabHost.getTabWidget().setDividerDrawable(R.drawable.tab_deliver_line);
			// setShowDividers exists only from Honeycomb on, so it is skipped on older systems.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
			}
			
			tabHost.addTab(tabHost.newTabSpec("TAB1")
					.setIndicator(createTabIndicator(tabTitles[0]))
					.setContent(R.id.tab1));
			tabHost.addTab(tabHost.newTabSpec("TAB2")
					.setIndicator(createTabIndicator(tabTitles[1]))
					.setContent(R.id.tab2));
			tabHost.addTab(tabHost.newTabSpec("TAB3")
					.setIndicator(createTabIndicator(tabTitles[2]))
					.setContent(R.id.tab3));
			// The listener is registered after the first tab is selected, so this initial
			// selection does not reach TabChangeListener.
			tabHost.setCurrentTab(0);
			tabHost.setOnTabChangedListener(tabChangeListener);
		}
	}
}
