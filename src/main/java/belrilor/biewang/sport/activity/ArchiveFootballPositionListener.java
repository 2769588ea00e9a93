/*
 * Stores the chosen row of a single-choice dialog. The dialog's index is stored unchanged as
 * archive.wrong, and the matching name from TextUtil.levelName is shown in heightView. The dialog
 * is dismissed before either update.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.utils.TextUtil;

final class ArchiveFootballPositionListener implements DialogInterface.OnClickListener {

	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballPositionListener(ArchiveFootballEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.archive.wrong = Integer.valueOf(which);
		this.activity.heightView.setText(TextUtil.levelName(this.activity.archive.wrong.intValue()));
	}
}
