/*
 * Shows the wheel's current role label in the position row and stores the label itself, unparsed.
 * The picker preselects by comparing status with each role key, so the stored label matches on
 * reopening.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Position wheel confirm: the chosen role is stored as status.
 */
final class ArchiveFrisbeeEditDialogListenerTwo implements DialogInterface.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditDialogListenerTwo(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheel.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.nicknameView.setText(name);
			this.activity.archive.status = name;
		}
	}
}
