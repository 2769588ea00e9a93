/*
 * Confirm handler that parses the wheel's current text as a double. When the value is positive, it
 * shows it in scoreText and stores it as the record's weight.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class TennisHeightListener implements DialogInterface.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisHeightListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String text = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
		Double height = Double.parseDouble(text);
		// Zero or negative values are ignored. Non-numeric text makes parseDouble throw
		// NumberFormatException. A wheel text of "175" is shown as "175.0".
		if (height > 0.0) {
			activity.scoreText.setText(height.toString());
			activity.tennisRecord.weight = height;
		}
	}
}
