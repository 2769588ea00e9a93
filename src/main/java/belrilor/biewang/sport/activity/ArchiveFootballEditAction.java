/*
 * A toolbar text action that opens the football edit screen. The current archive is passed as the
 * instance extra, and request code 3110 lets the returned result be matched.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ArchiveFootballEditAction extends TextAction {

	final ArchiveFootballActivity activity;
	
	ArchiveFootballEditAction(ArchiveFootballActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		// This uses the same extra and request code as the popup menu's edit entry, so both paths
		// return the same kind of result.
		activity.startActivityForResult(new Intent(activity.getSelf(), 
				ArchiveFootballEditActivity.class).putExtra("instance", activity.archive), 
				3110);
	}
}
