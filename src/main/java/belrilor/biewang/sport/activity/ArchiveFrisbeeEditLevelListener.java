/*
 * Handles a choice in the level dialog. The dialog is closed, the chosen position is stored in
 * archive.wrong, and its name from TextUtil.levelName is shown in rankView.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.utils.TextUtil;

final class ArchiveFrisbeeEditLevelListener implements DialogInterface.OnClickListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditLevelListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.dismiss();
        // Unlike the rating listener, no 1 is added, so position 0 stores 0.
        activity.archive.wrong = Integer.valueOf(i);
        activity.rankView.setText(TextUtil.levelName(activity.archive.wrong.intValue()));
    }
}
