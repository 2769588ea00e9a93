/*
 * On confirm, copies the trimmed text of secondInputView into both positionView and archive.code.
 * The which argument is ignored, so any button routed to this listener stores the text.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFootballRemarkListener implements DialogInterface.OnClickListener {

	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballRemarkListener(ArchiveFootballEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String str = this.activity.secondInputView.getText().toString().trim();
		this.activity.positionView.setText(str);
		this.activity.archive.code = str;
	}
}
