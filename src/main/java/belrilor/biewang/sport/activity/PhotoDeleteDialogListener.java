/*
 * Removes the chosen photo once the delete dialog is answered. It runs for any button, since which
 * is not checked.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class PhotoDeleteDialogListener implements
		DialogInterface.OnClickListener {
	final PhotoPickClickListener holder;

	PhotoDeleteDialogListener(PhotoPickClickListener holder) {
		this.holder = holder;
	}

	/**
	 * @param which
	 *            DialogInterface.BUTTON_POSITIVE -1 DialogInterface.
	 *            BUTTON_NEUTRAL -3 DialogInterface .BUTTON_NEGATIVE -2
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The view drops the bitmap before it is recycled, because drawing a recycled bitmap
		// throws.
		holder.activity.photoView.setImageBitmap(null);
		holder.activity.resetPhotoFlag();
		if (holder.activity.photoBitmap != null) {
			holder.activity.photoBitmap.recycle();
			holder.activity.clearPhoto();
		}
	}
}
