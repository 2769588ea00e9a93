/*
 * Takes the label at the wheel's current item and, unless it is empty, pairs it with the app's
 * selected city, the same city whose districts filled the wheel. Both are then shown in the area
 * row as "city district". An empty label leaves the archive and the row unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * District wheel confirm: the selected city becomes teacher and the chosen district room.
 */
final class ArchiveFrisbeeEditDialogListenerFive implements DialogInterface.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditDialogListenerFive(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		String name = this.activity.wheelAdapter.getItemText(this.activity.wheel.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(name)) {
			this.activity.archive.teacher = this.activity.app.getSelectedCity();
			this.activity.archive.room = name;
			this.activity.areaView.setText(new StringBuilder(String.valueOf(this.activity.archive.teacher)).append(" ")
					.append(this.activity.archive.room).toString());
		}
	}
}
