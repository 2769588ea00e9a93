/*
 * A toolbar icon action that opens the activity's popup menu anchored below the tapped view;
 * ArchiveFootballDismissListener and the popup edit listener close it again.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class ArchiveFootballPopupAction extends IconAction {

	final ArchiveFootballActivity activity;
	
	ArchiveFootballPopupAction(ArchiveFootballActivity activity) {
		super(R.drawable.bws_icon_more);
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		activity.popupMenu.showAsDropDown(view);		
	}
}
