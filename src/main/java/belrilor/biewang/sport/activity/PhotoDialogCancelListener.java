/*
 * Cancel button of the photo dialog: it dismisses the dialog and then finishes the photo activity
 * itself.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class PhotoDialogCancelListener implements DialogInterface.OnClickListener {
    final CommPhotoActivity activity;

    PhotoDialogCancelListener(final CommPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.finish();
    }
}
