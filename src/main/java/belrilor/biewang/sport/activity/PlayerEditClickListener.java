/*
 * Opens the archive edit screen that matches the fragment's sport name, with request code 3109 so
 * the fragment can tell this result apart. Each of the five sport names has its own edit activity,
 * and a sport name matching none of them makes the tap do nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class PlayerEditClickListener implements View.OnClickListener {

	final SportPlayerFragment fragment;

	PlayerEditClickListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if ("篮球".equals(fragment.sportName)) {
			// No extras are attached, so the edit screen is started without a player id.
			fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBasketballEditActivity.class), 3109);
		} else if ("足球".equals(fragment.sportName)) {
			fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFootballEditActivity.class), 3109);
		} else if ("网球".equals(fragment.sportName)) {
			fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveTennisEditActivity.class), 3109);
		} else if ("羽毛球".equals(fragment.sportName)) {
			fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBadmintonEditActivity.class), 3109);
		} else if ("极限飞盘".equals(fragment.sportName)) {
			fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFrisbeeEditActivity.class), 3109);
		}
	}

}
