/*
 * Opens the user profile screen when an entry in the invitation list is selected, passing the
 * selected list position as the "userId" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.SelectionListener;

final class ActivityInvitationUserListener implements SelectionListener {
	final ActivityInvitationActivity activity;

	ActivityInvitationUserListener(ActivityInvitationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSelected(int position) {
		activity.startActivity(new Intent(activity.getSelf(),
				UserProfileActivity.class).putExtra("userId",
				position));
	}

}
