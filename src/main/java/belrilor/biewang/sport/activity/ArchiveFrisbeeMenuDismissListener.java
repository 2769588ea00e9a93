/*
 * Closes the frisbee archive screen's popup window and does nothing else.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class ArchiveFrisbeeMenuDismissListener implements View.OnClickListener
{

    final ArchiveFrisbeeActivity activity;

    ArchiveFrisbeeMenuDismissListener(ArchiveFrisbeeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.popupWindow.dismiss();
    }
}
