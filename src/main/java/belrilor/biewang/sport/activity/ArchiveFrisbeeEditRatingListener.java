/*
 * Applies a choice from the rating dialog to the rating widget that ratingEditNine points at and
 * to the matching archive field.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFrisbeeEditRatingListener implements DialogInterface.OnClickListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditRatingListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.dismiss();
        // choice positions start at 0, ratings at 1
        i++;
        // Example: position 2 becomes rating 3, which is shown on the widget and stored below.
        activity.ratingEditNine.setRating(i);
        // Identity comparison maps ratingEditOne through ratingEditEight onto vocabulary, reading,
        // writing, speaking, listening, pronunciation, grammar and fluency, in that order. If
        // ratingEditNine is none of them, only the widget changes.
        if (activity.ratingEditNine == activity.ratingEditOne)
            activity.archive.vocabulary = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditTwo)
            activity.archive.reading = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditThree)
            activity.archive.writing = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditFour)
            activity.archive.speaking = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditFive)
            activity.archive.listening = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditSix)
            activity.archive.pronunciation = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditSeven)
            activity.archive.grammar = Integer.valueOf(i);
        else
        if (activity.ratingEditNine == activity.ratingEditEight)
            activity.archive.fluency = Integer.valueOf(i);
    }
}
