/*
 * A popup menu entry that first closes the menu, then opens the football edit screen for the
 * current archive. It uses the same instance extra and request code 3110 as the toolbar edit
 * action.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ArchiveFootballPopupEditListener implements View.OnClickListener {

	final ArchiveFootballActivity activity;
	
	ArchiveFootballPopupEditListener(ArchiveFootballActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.popupMenu.dismiss();
		activity.startActivityForResult(new Intent(activity.getSelf(),
				ArchiveFootballEditActivity.class).putExtra("instance", activity.archive),
				3110);
		
	}
}
