package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

/**
 * Photo source choice: item 0 opens the camera, item 1 the gallery.
 */
final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    final CommPhotoActivity activity;

    PhotoSourceDialogListener(final CommPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (which == 0) {
            activity.launchCamera();
        } else if (1 == which) {
            CommPhotoActivity.pickFromGallery(activity);
        }
        // Any other index only closes the dialog. The dialog is dismissed and markResultSet
        // runs for every choice.
        dialog.dismiss();
        CommPhotoActivity.markResultSet(activity);
    }
}
