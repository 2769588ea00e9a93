/*
 * Handles a choice in a single-choice dialog: it dismisses the dialog, stores the chosen position
 * in archive.wrong and shows TextUtil.levelName of it in heightView.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.utils.TextUtil;

final class BasketballLevelDialogListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBasketballEditActivity activity;

    BasketballLevelDialogListener(ArchiveBasketballEditActivity archivebasketballeditactivity)
    {
        super();
        activity = archivebasketballeditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // The position is stored as given, so option 2 stores 2, with no + 1 offset as in
        // BasketballRatingDialogListener.
        activity.archive.wrong = Integer.valueOf(i);
        activity.heightView.setText(TextUtil.levelName(activity.archive.wrong.intValue()));
    }
}
