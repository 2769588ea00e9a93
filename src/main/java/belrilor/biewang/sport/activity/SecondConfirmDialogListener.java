/*
 * Popup-menu item handler that closes the popup and shows a second confirmation dialog with the
 * report title and second-confirm content strings, with the answer going to the activity's
 * shareDialogListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class SecondConfirmDialogListener implements View.OnClickListener {
    
    final UserProfileActivity activity;

    SecondConfirmDialogListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        DialogUtils.showConfirmDialog(activity.getSelf(),
                activity.getString(R.string.report_dialog_title),
                activity.getString(R.string.second_confirm_dialog_content),
                activity.shareDialogListener);
    }
    
}
