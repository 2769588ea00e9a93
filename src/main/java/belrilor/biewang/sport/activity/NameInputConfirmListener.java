/*
 * Confirm button of the dialog opened from regionRow in BadmintonEditClickListener: the trimmed
 * text of nameEditText is shown in nameView and stored in archive.grade, which prefilled the
 * dialog.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class NameInputConfirmListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    NameInputConfirmListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String s = activity.nameEditText.getText().toString().trim();
        activity.nameView.setText(s);
        activity.archive.grade = s;
    }
}
