/*
 * Runs when the user confirms clearing the attached photo. The preview is emptied, the activity's
 * picture flag is cleared, and the picked bitmap is recycled and its reference dropped.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ReportPostClearPhotoListener implements
		android.content.DialogInterface.OnClickListener {

	final ReportPostPhotoClickListener owner;

	ReportPostClearPhotoListener(
			ReportPostPhotoClickListener reportpostphotoclicklistener) {
		owner = reportpostphotoclicklistener;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// The view lets go of the bitmap before the bitmap is recycled, so it never draws a
		// recycled bitmap.
		owner.activity.picView.setImageBitmap(null);
		ReportPostActivity.clearPictureFlag(owner.activity);
		if (owner.activity.pickedBitmap != null) {
			owner.activity.pickedBitmap.recycle();
			ReportPostActivity.clearPickedBitmap(owner.activity);
		}
	}
}
