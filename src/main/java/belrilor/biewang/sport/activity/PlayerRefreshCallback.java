/*
 * Handles a refresh reply by replacing a player list's rows with the first page. The adapter is
 * cleared before anything is added, so old rows never mix with the new ones. A full page of 20
 * turns paging on and advances the page counter, and an empty reply shows the empty view. The team
 * path follows the same steps with setHasMore, pageIndex and setEmptyView.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

/**
 * Clears and refills the first page of players, for the sport hub's athlete list or a team's
 * member list.
 */
final class PlayerRefreshCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	final MatchTeamPlayerFragment teamFragment;

	PlayerRefreshCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
		this.teamFragment = null;
	}

	PlayerRefreshCallback(MatchTeamPlayerFragment fragment, BaseFragment owner) {
		super(owner);
		this.fragment = null;
		this.teamFragment = fragment;
	}

	@Override
	public final void onEmpty() {
		// An empty reply ends the refresh indicator but leaves the current rows and the empty view
		// untouched.
		if (teamFragment != null) {
			teamFragment.playerList.onRefreshComplete();
			return;
		}
		fragment.playerList.onRefreshComplete();
	}

	@Override
	public final void onData(Object data) {
		if (teamFragment != null) {
			onTeamData(data);
			return;
		}
		List<Assessment> items = (List<Assessment>) data;
		// Cleared before the null check, so a null or empty list leaves the adapter empty and
		// shows emptyView.
		fragment.playerAdapter.clear();
		if (items != null && items.size() > 0) {
			fragment.emptyView.setVisibility(View.GONE);
			fragment.playerAdapter.addItems(items);
			// With 20 rows the footer stays on and page moves forward, for example from 1 to 2.
			// With 15 rows this is the last page, so the footer goes off.
			if (items.size() == 20) {
				fragment.playerList.setFooterEnabled(true);
				fragment.page++;
			} else {
				fragment.playerList.setFooterEnabled(false);
			}
		} else {
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.playerList.setFooterEnabled(false);
		}
	}

	@SuppressWarnings("unchecked")
	private void onTeamData(Object object)
	{
		List<Assessment> data = (List<Assessment>)object;

		// 刷新重置List数据
		teamFragment.playerAdapter.clear();
		
		if (data != null && data.size() > 0)
		{
			teamFragment.playerAdapter.addItems(data);
			if (data.size() == 20)
			{
				teamFragment.playerList.setHasMore(true);
				++teamFragment.pageIndex;
			}
			else
			{
				teamFragment.playerList.setHasMore(false);
			}
		}
		else
		{
			// The team list attaches its empty view to the list instead of toggling its visibility
			// as the hub path does.
			teamFragment.playerList.setEmptyView(teamFragment.emptyView);
			teamFragment.playerList.setHasMore(false);
		}
	}

}
