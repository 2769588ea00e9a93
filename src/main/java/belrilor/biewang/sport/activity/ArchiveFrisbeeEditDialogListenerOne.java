/*
 * Handles confirm of the years wheel. The current label is shown in the years row and its number
 * is stored; an empty label changes nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Years wheel confirm: "12年" stores 12 as bestScore.
 */
final class ArchiveFrisbeeEditDialogListenerOne implements DialogInterface.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditDialogListenerOne(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheel.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.ageView.setText(name);
			// For "1年" the split yields ["1"], so 1 is stored; the wheel offers 1 up to the age or
			// 35.
			this.activity.archive.bestScore = Integer.parseInt(name.split("年")[0]);
		}
	}
}
