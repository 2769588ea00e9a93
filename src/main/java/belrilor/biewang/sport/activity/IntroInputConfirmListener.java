/*
 * Confirm button of the intro dialog opened by BadmintonEditClickListener: the trimmed text of
 * introEditText is shown in introView and stored in archive.code, the field that prefilled the
 * dialog.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class IntroInputConfirmListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    IntroInputConfirmListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String s = activity.introEditText.getText().toString().trim();
        activity.introView.setText(s);
        activity.archive.code = s;
    }
}
