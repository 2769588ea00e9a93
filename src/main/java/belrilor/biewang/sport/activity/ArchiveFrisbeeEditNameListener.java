/*
 * Stores the confirmed name, trimmed, in archive.grade and shows it in cityView. The chat button
 * uses grade as the contact name when it is not empty.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFrisbeeEditNameListener implements DialogInterface.OnClickListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditNameListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.nameEdit.getText().toString().trim();
        activity.cityView.setText(s);
        activity.archive.grade = s;
    }
}
