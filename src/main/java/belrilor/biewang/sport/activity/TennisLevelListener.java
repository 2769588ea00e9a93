/*
 * Confirm handler that stores the app's selected city in the record's teacher field and the
 * wheel's current text in room. It then shows both in locationText, separated by one space. Empty
 * text changes nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class TennisLevelListener implements DialogInterface.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisLevelListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String text = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(text)) {
			activity.tennisRecord.teacher = activity.app.getSelectedCity();
			activity.tennisRecord.room = text;
			activity.locationText.setText(activity.tennisRecord.teacher + " " + text);
		}
	}
}
