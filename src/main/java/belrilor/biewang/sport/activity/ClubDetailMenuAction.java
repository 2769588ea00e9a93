/*
 * Action bar icon action that, when tapped, shows the activity's actionPopup as a drop-down
 * anchored to the tapped view.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class ClubDetailMenuAction extends IconAction {
    final ClubDetailActivity activity;

    ClubDetailMenuAction (ClubDetailActivity activity) {
        super(R.drawable.bws_icon_more);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        this.activity.actionPopup.showAsDropDown(view);
    }
}
