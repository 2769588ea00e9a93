/*
 * Shows a club's name and profile above three swipeable pages for players, teams and places, kept
 * in step with a row of three tabs. Changing page selects the matching tab and broadcasts the new
 * page index, and the tab change listener handles the other direction. Each fragment gets its
 * position as the "section_number" argument. The club comes from the serializable "instance"
 * extra, and without it the screen closes.
 */
package belrilor.biewang.sport.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TabPagerAdapter;
import belrilor.biewang.sport.model.PoiItem;

/**
 * 俱乐部详情
 */
@SuppressWarnings("deprecation")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CommunityDetailActivity extends BaseActivity {

    private PoiItem instance;
    private List fragments;

    private TextView nameView;
    private TextView descView;

    private TextView extraView;

    ViewPager viewPager;
    TabHost tabHost;

    /**
     * Title order matches the fragment order: players, teams, places.
     */
    private String[] tabTitles = new String[]{"运动员", "队伍", "场地"};

    /**
     * Inflates the indicator layout and puts the title into its text view.
     */
    private View createTabView(String tabTitle) {
        View view = View.inflate(this, R.layout.common_indicator, null);
        TextView textView = (TextView) view.findViewById(R.id.text_categroy);
        textView.setText(tabTitle);
        return view;
    }

    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the tab row on the page just shown.
            tabHost.setCurrentTab(i);
            // The index goes out under "msg" through the application context, so the page
            // fragments can match it against their "section_number".
            Intent intent = new Intent("belrilor.biewang.sport.community_viewpager_broadcast");
            intent.putExtra("msg", i);
            CommunityDetailActivity.this.getApplicationContext().sendBroadcast(intent);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private TabHost.OnTabChangeListener tabChangeListener = new CommunityTabChangeListener(this);


    @Override
    protected final void onInit() {
        super.onInit();

        // 俱乐部信息
        instance = (PoiItem) getIntent().getSerializableExtra("instance");
        if (instance == null) {
            this.finish();
            return;
        }

        String communityName = getIntent().getStringExtra("title");
        // A missing or empty title falls back to an empty string.
        if (TextUtils.isEmpty(communityName)) {
            communityName = "";
        }

        setContentView(R.layout.community_show);
        getActionBarView().setTitle(communityName);
        setupActionBar();

        fragments = new ArrayList();
        CommunityPlayerFragment playerFragment = new CommunityPlayerFragment();
        CommunityTeamFragment teamFragment = new CommunityTeamFragment();
        CommunityPlaceFragment placeFragment = new CommunityPlaceFragment();
        fragments.add(playerFragment);
        fragments.add(teamFragment);
        fragments.add(placeFragment);
        // The page receivers compare the broadcast page with their "section_number" argument.
        for (int i = 0; i < fragments.size(); i++) {
            Bundle args = new Bundle();
            // Index 0 is the player page, 1 the team page and 2 the place page.
            args.putInt("section_number", i);
            ((Fragment) fragments.get(i)).setArguments(args);
        }

        // load content views
        nameView = (TextView) findViewById(R.id.text_name);
        descView = (TextView) findViewById(R.id.text_profile);
        extraView = (TextView) findViewById(R.id.text_extra);

        // bind data
        nameView.setText(instance.name);
        descView.setText(instance.profile);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so
        // fragments are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setOnPageChangeListener(pageListener);

        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added when the TabHost is found by id.
        tabHost.setup();
        tabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
        // setShowDividers exists only from Honeycomb on, so older systems skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
        }

        // Tab i pairs with page i, so the tab order must match the fragment list.
        tabHost.addTab(tabHost.newTabSpec("TAB1")
                .setIndicator(createTabView(tabTitles[0]))
                .setContent(R.id.layout_day));

        tabHost.addTab(tabHost.newTabSpec("TAB2")
                .setIndicator(createTabView(tabTitles[1]))
                .setContent(R.id.layout_week));
        tabHost.addTab(tabHost.newTabSpec("TAB3")
                .setIndicator(createTabView(tabTitles[2]))
                .setContent(R.id.layout_month));
        // The listener is attached after tab 0 is selected, so this first selection is not
        // reported to it.
        tabHost.setCurrentTab(0);
        tabHost.setOnTabChangedListener(tabChangeListener);
    }

}
