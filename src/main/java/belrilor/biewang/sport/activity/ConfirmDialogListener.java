/*
 * Popup-menu item handler that closes the popup and asks for confirmation in a dialog using the
 * block title and confirm content strings, with the answer going to the activity's
 * reportDialogListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ConfirmDialogListener implements View.OnClickListener {
    
    final UserProfileActivity activity;

    ConfirmDialogListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        DialogUtils.showConfirmDialog(activity.getSelf(),
                activity.getString(R.string.block_dialog_title),
                activity.getString(R.string.confirm_dialog_content),
                activity.reportDialogListener);
    }
}
