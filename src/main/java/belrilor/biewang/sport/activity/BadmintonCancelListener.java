/*
 * Stores the purpose picked in a dialog and refreshes its label on the edit screen.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.utils.TextUtil;

/**
 * Confirm of the purpose dialog (the activity's cancelListener).
 */
final class BadmintonCancelListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonCancelListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // The dialog position is kept as it is, so archive.wrong is zero-based: the first item
        // stores 0, and levelName turns that number into the shown text.
        activity.archive.wrong = Integer.valueOf(i);
        activity.experienceView.setText(TextUtil.levelName(activity.archive.wrong.intValue()));
    }
}
