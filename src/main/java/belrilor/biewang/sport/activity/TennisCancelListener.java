package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class TennisCancelListener
    implements DialogInterface.OnClickListener
{
    final ArchiveTennisEditActivity activity;

    TennisCancelListener(ArchiveTennisEditActivity archivetenniseditactivity)
    {
        super();
        activity = archivetenniseditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The trimmed text is stored even when empty, so clearing the field puts an empty string
        // in tennisRecord.grade.
        String s = activity.nameInput.getText().toString().trim();
        activity.nicknameText.setText(s);
        activity.tennisRecord.grade = s;
    }
}
