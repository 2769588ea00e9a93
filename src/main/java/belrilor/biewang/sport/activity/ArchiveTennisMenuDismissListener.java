/*
 * Hides the activity's shared popupWindow: the same window the menu icon drops down and the edit
 * item dismisses.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * Closes the popup menu and does nothing else.
 */
final class ArchiveTennisMenuDismissListener implements View.OnClickListener
{

    final ArchiveTennisActivity activity;

    ArchiveTennisMenuDismissListener(ArchiveTennisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.popupWindow.dismiss();
    }
}
