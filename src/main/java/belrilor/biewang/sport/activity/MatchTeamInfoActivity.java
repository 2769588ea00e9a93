/*
 * Shows a team on two pager pages, an introduction page and a player page, kept in step with a tab
 * bar. onInit builds both fragments and gives them the team id, plus the owner id for the player
 * page. It also gives them section numbers 0 and 1, which match their pager positions. The
 * ViewPager and the TabHost are then wired so that each one's listener moves the other. The team
 * owner also gets an edit action; when an edit result comes back with a team, the title changes
 * and the introduction page reloads.
 */
package belrilor.biewang.sport.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.widget.MyActionBar;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MatchTeamInfoActivity extends BaseActivity {

	MatchTeamDescFragment descFragment;
	private MatchTeamPlayerFragment playerFragment;
	ViewPager pager;
	TabHost tabHost;
	private List fragments;
	/**
	 * Titles for tab 0 and tab 1, in pager order.
	 */
	private String[] tabTitles = {"介绍", "队员"};
	private MyActionBar actionBar;

	private TeamInfo team;

	private ViewPager.OnPageChangeListener pageListener = new MatchTeamInfoPageListener(this);

	private TabHost.OnTabChangeListener tabListener = new TeamInfoTabListener(
			this);

	private View createTabView(String text) {
		View view = View.inflate(this, R.layout.common_tabview, null);
		TextView tv = (TextView) view.findViewById(R.id.txt_title);
		tv.setText(text);
		return view;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		team = (TeamInfo) getIntent().getSerializableExtra("instance");
		if (team == null) {
			finish();
		} else {
			setContentView(R.layout.activity_match_team_info);
			actionBar = getActionBarView();
			actionBar.setTitle(team.name);
			// The int values are compared rather than the Integer objects, since == on two
			// Integers compares references. Only the team's owner sees the edit action.
			if (team.userId.intValue() == app.userProfile.id.intValue()) {
				actionBar.addRightItem(
						new EditTeamAction(this, "编辑"));
			}
			setupActionBar();
			fragments = new ArrayList();
			descFragment = new MatchTeamDescFragment();
			// The fragment reads teamId when it loads, so it is set here, before the pager
			// attaches it.
			descFragment.teamId = team.teamId;
			// Each fragment's receiver compares the broadcast page with its section_number.
			Bundle descArguments = new Bundle();
			descArguments.putInt("section_number", 0);
			descFragment.setArguments(descArguments);
			playerFragment = new MatchTeamPlayerFragment();
			Bundle playerArguments = new Bundle();
			playerArguments.putInt("section_number", 1);
			playerFragment.setArguments(playerArguments);
			playerFragment.teamId = team.teamId;
			playerFragment.userId = team.userId;
			fragments.add(descFragment);
			fragments.add(playerFragment);

			pager = (ViewPager) findViewById(R.id.pager);
			// With only two pages, a limit of 2 keeps both fragments in memory instead of
			// recreating one when the user moves away.
			pager.setOffscreenPageLimit(2);
			pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
					fragments));
			pager.setOnPageChangeListener(pageListener);

			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			// A TabHost found through findViewById needs setup() before tabs can be added.
			tabHost.setup();
			tabHost.getTabWidget().setDividerDrawable(
					R.drawable.common_vertical_divider_bright);
			// setShowDividers exists only from Honeycomb (API 11) on, hence the version check.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_MIDDLE);
			}
			tabHost.addTab(tabHost
					.newTabSpec("TAB1")
					.setIndicator(createTabView(tabTitles[0]))
					.setContent(
							R.id.activity_match_team_desc));
			tabHost.addTab(tabHost.newTabSpec("TAB2")
					.setIndicator(createTabView(tabTitles[1]))
					.setContent(R.id.activity_team_member));
			tabHost.setCurrentTab(0);
			tabHost.setOnTabChangedListener(tabListener);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result with request code 3113 is handled. A result without a TeamInfo under
		// "instance" changes nothing.
		if (resultCode == RESULT_OK && requestCode == 3113) {
			Bundle bundle = data.getExtras();
			TeamInfo teamInfo = (TeamInfo) bundle.getSerializable("instance");
			if (teamInfo != null) {
				actionBar.setTitle(teamInfo.name);
				descFragment.refreshTeam();
			}
		}
	}
}
