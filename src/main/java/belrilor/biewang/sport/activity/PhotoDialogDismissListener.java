/*
 * Closes the photo activity when its dialog is dismissed, unless the activity's resultSet flag is
 * already true.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class PhotoDialogDismissListener implements DialogInterface.OnDismissListener {
    final CommPhotoActivity activity;

    PhotoDialogDismissListener(final CommPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        if (!activity.resultSet) activity.finish();
    }
}
