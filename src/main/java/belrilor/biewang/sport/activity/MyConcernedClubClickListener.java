/*
 * Any click on a view that uses this listener starts ClubSearchActivity from
 * MyConcernedClubActivity. The clicked view is not checked, and no extras or result are involved.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MyConcernedClubClickListener implements OnClickListener {
	final MyConcernedClubActivity myConcernedClubActivity;

	MyConcernedClubClickListener(MyConcernedClubActivity myConcernedClubActivity) {
		this.myConcernedClubActivity = myConcernedClubActivity;
	}

	@Override
	public void onClick(View arg0) {
		this.myConcernedClubActivity.startActivity(new Intent(this.myConcernedClubActivity.getSelf(), ClubSearchActivity.class));
	}

}
