/*
 * Handles a load-more reply by appending rows and deciding whether another page may follow. A full
 * page of 20 rows keeps paging on and advances the fragment's page counter, which the next
 * load-more request sends. A shorter or empty page turns paging off. The team path does the same
 * through setHasMore and pageIndex.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

/**
 * Appends the next page of players, for the sport hub's athlete list or a team's member list.
 */
final class PlayerLoadMoreCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	final MatchTeamPlayerFragment teamFragment;

	PlayerLoadMoreCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
		this.teamFragment = null;
	}

	PlayerLoadMoreCallback(MatchTeamPlayerFragment fragment, BaseFragment owner) {
		super(owner);
		this.fragment = null;
		this.teamFragment = fragment;
	}

	@Override
	public final void onEmpty() {
		// An empty reply only ends the loading state; the rows and the page counter stay as they
		// were.
		if (teamFragment != null) {
			teamFragment.playerList.onLoadMoreComplete();
			return;
		}
		fragment.playerList.onLoadMoreComplete();
	}

	@Override
	public final void onData(Object data) {
		if (teamFragment != null) {
			onTeamData(data);
			return;
		}
		List<Assessment> items = (List<Assessment>) data;
		if (items != null && items.size() > 0) {
			fragment.playerAdapter.addItems(items);
			// Exactly 20 rows counts as a full page. For example, 20 rows turn the footer on and
			// move page from 1 to 2, while 7 rows turn it off and leave page at 1.
			if (items.size() == 20) {
				fragment.playerList.setFooterEnabled(true);
				fragment.page++;
			} else {
				fragment.playerList.setFooterEnabled(false);
			}
		} else {
			fragment.playerList.setFooterEnabled(false);
		}
	}

	@SuppressWarnings("unchecked")
	private void onTeamData(Object object)
	{
		List<Assessment> data = (List<Assessment>)object;
		if (data != null && data.size() > 0)
		{
			teamFragment.playerAdapter.addItems(data);
			// The same 20-row rule applies: a full page sets hasMore and bumps pageIndex, and
			// anything shorter ends paging.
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
			teamFragment.playerList.setHasMore(false);
		}
	}

}
