/*
 * Action bar icon that shows the more menu of the tennis archive screen.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class ArchiveTennisMenuAction extends IconAction
{

    final ArchiveTennisActivity activity;

    ArchiveTennisMenuAction(ArchiveTennisActivity activity)
    {
        super(R.drawable.bws_icon_more);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view)
    {
        // The popup is anchored below the tapped icon itself, and the activity owns it.
        activity.popupWindow.showAsDropDown(view);
    }
}
