/*
 * Handles confirm of the weight wheel. The current label is shown in the weight row and its number
 * is stored; an empty label changes nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Weight wheel confirm: "72KG" stores 72 as correct.
 */
final class ArchiveFrisbeeEditDialogListenerFour implements DialogInterface.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditDialogListenerFour(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheel.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.weightView.setText(name);
			// For "150KG" the split yields ["150"], so 150 is stored; the wheel offers 40 to 150.
			this.activity.archive.correct = Integer.parseInt(name.split("KG")[0]);
		}
	}
}
