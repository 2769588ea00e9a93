/*
 * Takes the level chosen in the tennis archive editor's choice dialog. It stores the position on
 * tennisRecord.wrong and shows the level's name.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.utils.TextUtil;

final class TennisNoticeListener
    implements DialogInterface.OnClickListener
{
    final ArchiveTennisEditActivity activity;

    TennisNoticeListener(ArchiveTennisEditActivity archivetenniseditactivity)
    {
        super();
        activity = archivetenniseditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The dialog is closed before the record is updated.
        dialoginterface.dismiss();
        // The zero-based choice position is stored as is and shown through TextUtil.levelName.
        activity.tennisRecord.wrong = Integer.valueOf(i);
        activity.levelText.setText(TextUtil.levelName(activity.tennisRecord.wrong.intValue()));
    }
}
