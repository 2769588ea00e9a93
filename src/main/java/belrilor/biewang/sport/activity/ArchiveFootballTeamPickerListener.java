/*
 * Applies the position wheel's confirmed entry to the screen and the archive.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class ArchiveFootballTeamPickerListener implements DialogInterface.OnClickListener
{

    final ArchiveFootballEditActivity activity;

    ArchiveFootballTeamPickerListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        // The name is stored verbatim in archive.status and shown in nameView. Empty item text
        // leaves both unchanged.
        if (!TextUtils.isEmpty(s))
        {
            activity.nameView.setText(s);
            activity.archive.status = s;
        }
    }
}
