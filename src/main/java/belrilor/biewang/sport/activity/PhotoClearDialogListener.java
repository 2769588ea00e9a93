package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import belrilor.biewang.sport.R;

final class PhotoClearDialogListener implements
		DialogInterface.OnClickListener {
	final PhotoLongClickListener holder;

	PhotoClearDialogListener(PhotoLongClickListener holder) {
		this.holder = holder;
	}

	/**
	 * @param which
	 *            DialogInterface.BUTTON_POSITIVE -1 DialogInterface.
	 *            BUTTON_NEUTRAL -3 DialogInterface .BUTTON_NEGATIVE -2
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Runs for whichever button is pressed, since which is not checked. It calls clearPlace
		// and resets the place button text.
		holder.activity.clearPlace();
		holder.activity.placeButton
				.setText(R.string.publish_place_hint);
	}
}
