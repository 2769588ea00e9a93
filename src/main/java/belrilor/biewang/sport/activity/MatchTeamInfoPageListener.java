/*
 * Keeps the team tabs and both team fragments in step with the pager: on each page selection it
 * moves the TabHost to the same index and broadcasts that index.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

class MatchTeamInfoPageListener implements ViewPager.OnPageChangeListener {

	final MatchTeamInfoActivity activity;

	MatchTeamInfoPageListener(MatchTeamInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabHost.setCurrentTab(position);
		// The broadcast goes through the application context to the action that both team
		// fragments register for in onResume. For example, swiping to the player page sends msg 1.
		Intent intent = new Intent("belrilor.biewang.sport.match_team_viewpager_broadcast");
		intent.putExtra("msg", position);
		activity.getApplicationContext().sendBroadcast(intent);
	}
}
