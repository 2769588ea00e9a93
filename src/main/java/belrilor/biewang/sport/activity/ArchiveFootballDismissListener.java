/*
 * Closes the football archive screen's popup menu when the view this listener is attached to is
 * clicked.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class ArchiveFootballDismissListener implements View.OnClickListener {

	final ArchiveFootballActivity activity;
	
	ArchiveFootballDismissListener(ArchiveFootballActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.popupMenu.dismiss();
	}
}
