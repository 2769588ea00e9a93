package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Checks or unchecks the tapped friend and shows the new count in the title.
 */
final class InvitationItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityInvitationActivity activity;

	InvitationItemClickListener(ActivityInvitationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the list has one header row, so position 1 is the first friend
		activity.adapter.toggleSelection(position - 1);
		activity.updateCountTitle();
	}
}
