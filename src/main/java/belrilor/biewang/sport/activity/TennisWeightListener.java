/*
 * Confirm handler that shows the wheel's current text in heightText and stores it as an integer in
 * the record's attempts. Empty text leaves both unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class TennisWeightListener implements DialogInterface.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisWeightListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String text = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(text)) {
			activity.heightText.setText(text);
			// parseInt rejects text that is not a whole number with NumberFormatException.
			activity.tennisRecord.attempts = Integer.parseInt(text);
		}
	}
}
