/*
 * Popup-menu item handler that closes the popup and asks the activity to show its managed dialog
 * with id -268369917 through showDialog.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class ShowDialogListener implements View.OnClickListener {
    
    final UserProfileActivity activity;
    
    ShowDialogListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.showDialog(-268369917);
    }
}
