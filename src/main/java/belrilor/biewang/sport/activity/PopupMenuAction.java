/*
 * Title-bar icon action with the right_corner drawable that opens the activity's shared
 * popupWindow anchored below the tapped view. The menu listeners in this package dismiss that same
 * popup before they act.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class PopupMenuAction extends IconAction {
    
    final UserProfileActivity activity;
    
    PopupMenuAction(UserProfileActivity activity) {
        super(R.drawable.right_corner);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        activity.popupWindow.showAsDropDown(view);
    }
}
