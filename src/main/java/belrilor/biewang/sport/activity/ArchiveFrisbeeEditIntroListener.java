/*
 * Stores the confirmed introduction text, trimmed, in archive.code and shows it in introView. An
 * empty entry clears both.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFrisbeeEditIntroListener implements DialogInterface.OnClickListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditIntroListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.introEdit.getText().toString().trim();
        activity.introView.setText(s);
        activity.archive.code = s;
    }
}
