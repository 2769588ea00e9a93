package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class TennisConfirmListener
    implements DialogInterface.OnClickListener
{
    final ArchiveTennisEditActivity activity;

    TennisConfirmListener(ArchiveTennisEditActivity archivetenniseditactivity)
    {
        super();
        activity = archivetenniseditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The trimmed text is stored even when empty, so clearing the field puts an empty string
        // in tennisRecord.code.
        String s = activity.remarkInput.getText().toString().trim();
        activity.remarkText.setText(s);
        activity.tennisRecord.code = s;
    }
}
