/*
 * Confirm handler that shows the wheel's current text in ageText and stores it as an integer in
 * the record's bestScore. Empty text leaves both unchanged.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class TennisSaveListener implements DialogInterface.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisSaveListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String text = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
		if (!TextUtils.isEmpty(text)) {
			activity.ageText.setText(text);
			// parseInt throws NumberFormatException if the text is not a whole number.
			activity.tennisRecord.bestScore = Integer.parseInt(text);
		}
	}
}
