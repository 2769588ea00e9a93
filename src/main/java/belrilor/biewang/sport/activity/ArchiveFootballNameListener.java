/*
 * Writes the confirmed text entry, trimmed, into teamView and archive.grade. An empty entry is
 * stored as an empty string.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFootballNameListener implements DialogInterface.OnClickListener
{

    final ArchiveFootballEditActivity activity;

    ArchiveFootballNameListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.inputView.getText().toString().trim();
        activity.teamView.setText(s);
        activity.archive.grade = s;
    }
}
