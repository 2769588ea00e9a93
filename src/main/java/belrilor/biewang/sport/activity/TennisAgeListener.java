/*
 * Dialog confirm handler that reads the wheel's current item text. It shows that text in
 * weightText and stores it as an integer in the record's correct field. Empty text changes
 * nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class TennisAgeListener implements DialogInterface.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisAgeListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String text = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(text)) {
			activity.weightText.setText(text);
			// parseInt throws NumberFormatException if the wheel text is not a whole number.
			activity.tennisRecord.correct = Integer.parseInt(text);
		}
	}
}
