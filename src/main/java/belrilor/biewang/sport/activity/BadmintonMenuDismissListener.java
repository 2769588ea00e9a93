/*
 * Closes the more menu of the badminton screen when the bound view is tapped, with no other
 * effect; the popup itself belongs to ArchiveBadmintonActivity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class BadmintonMenuDismissListener
    implements View.OnClickListener
{
    final ArchiveBadmintonActivity activity;

    BadmintonMenuDismissListener(ArchiveBadmintonActivity archivebadmintonactivity)
    {
        super();
        activity = archivebadmintonactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.popupWindow.dismiss();
    }
}
