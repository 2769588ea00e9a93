/*
 * Routes a tap on a player row to the archive activity for that player's sport, passing the
 * Assessment id as the "id" extra under request code 3111. Each instance is built for exactly one
 * kind of fragment, and onItemClick checks teamFragment first to pick the path. Both paths drop
 * taps that StorageUtil reports as a double click, and both ignore sports outside the five matched
 * names.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.utils.StorageUtil;

/**
 * Opens a player's archive: from the sport hub's athlete list (sport from the fragment) or from a
 * team's member list (sport from the member's referenceId).
 */
final class PlayerItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Set only by the first constructor, and null when this listener serves a team list.
	 */
	final SportPlayerFragment fragment;

	/**
	 * Set only by the second constructor; when it is non-null, every click goes through
	 * onTeamItemClick.
	 */
	final MatchTeamPlayerFragment teamFragment;

	PlayerItemClickListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
		this.teamFragment = null;
	}

	PlayerItemClickListener(MatchTeamPlayerFragment fragment) {
		this.fragment = null;
		this.teamFragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (teamFragment != null) {
			onTeamItemClick(position);
			return;
		}
		if (!StorageUtil.isDoubleClick()) {
			// The tapped row is recorded on the fragment before launching, so selectedItem holds
			// the player last opened from this list.
			fragment.selectedItem = (Assessment) ((Adapter) parent.getAdapter()).getItem(position);
			if ("篮球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBasketballActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("足球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFootballActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("网球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveTennisActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("羽毛球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBadmintonActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("极限飞盘".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFrisbeeActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			}
		}
	}

	private void onTeamItemClick(int position)
	{
		if (!StorageUtil.isDoubleClick())
		{
	    	// The adapter index is the list position minus one: a tap at position 1 reads adapter
	    	// item 0, so the list's row positions run one ahead of the adapter.
	    	Assessment assessment = (Assessment)teamFragment.playerAdapter.getItem(position - 1);
			// A null or empty referenceId gives no sport to route by, so the tap is ignored.
			if (!TextUtils.isEmpty(assessment.referenceId))
			{
				// The sport is read from each member's own referenceId rather than from one
				// fragment-wide sport name.
				if ("篮球".equals(assessment.referenceId))
				{
					teamFragment.startActivityForResult(new Intent(teamFragment.getActivity(), ArchiveBasketballActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("足球".equals(assessment.referenceId))
				{
					teamFragment.startActivityForResult(new Intent(teamFragment.getActivity(), ArchiveFootballActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("网球".equals(assessment.referenceId))
				{
					teamFragment.startActivityForResult(new Intent(teamFragment.getActivity(), ArchiveTennisActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("羽毛球".equals(assessment.referenceId))
				{
					teamFragment.startActivityForResult(new Intent(teamFragment.getActivity(), ArchiveBadmintonActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("极限飞盘".equals(assessment.referenceId))
				{
					teamFragment.startActivityForResult(new Intent(teamFragment.getActivity(), ArchiveFrisbeeActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
			}
		}
	}

}
