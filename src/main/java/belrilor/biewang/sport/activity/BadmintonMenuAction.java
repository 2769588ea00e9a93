/*
 * Action bar icon that opens the more menu of the badminton screen.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class BadmintonMenuAction extends IconAction
{
    final ArchiveBadmintonActivity activity;

    BadmintonMenuAction(ArchiveBadmintonActivity archivebadmintonactivity)
    {
        super(R.drawable.bws_icon_more);
        activity = archivebadmintonactivity;
    }

    @Override
    public final void performAction(View view)
    {
        // The popup anchors below the tapped icon; BadmintonMenuDismissListener and
        // BadmintonMenuEditClickListener close it.
        activity.popupWindow.showAsDropDown(view);
    }
}
