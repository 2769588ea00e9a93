/*
 * Handles confirm of the height wheel. The current label is shown in the height row and its number
 * is stored; an empty label changes nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Height wheel confirm: "175CM" stores 175 as attempts.
 */
final class ArchiveFrisbeeEditDialogListenerThree implements DialogInterface.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditDialogListenerThree(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheel.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.heightView.setText(name);
			// For "230CM" the split yields ["230"], so 230 is stored; the wheel offers 160 to 230.
			this.activity.archive.attempts = Integer.parseInt(name.split("CM")[0]);
		}
	}
}
