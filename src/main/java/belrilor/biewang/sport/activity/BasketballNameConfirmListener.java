/*
 * Confirm button of a text dialog on the basketball edit screen: the trimmed text of
 * secondInputView is shown in positionView and stored in archive.code, and a blank entry is stored
 * as "".
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class BasketballNameConfirmListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBasketballEditActivity activity;

    BasketballNameConfirmListener(ArchiveBasketballEditActivity archivebasketballeditactivity)
    {
        super();
        activity = archivebasketballeditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String s = activity.secondInputView.getText().toString().trim();
        activity.positionView.setText(s);
        activity.archive.code = s;
    }
}
