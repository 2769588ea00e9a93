/*
 * Applies a choice from the rating dialog: position i becomes the rating i + 1 on
 * activity.ratingOverall, and the same value is copied into the archive field that belongs to that
 * bar.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class BasketballRatingDialogListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBasketballEditActivity activity;

    BasketballRatingDialogListener(ArchiveBasketballEditActivity archivebasketballeditactivity)
    {
        super();
        activity = archivebasketballeditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        // Choosing the third option (i = 2) sets 3.0 stars and stores 3.
        float f = i + 1;
        activity.ratingOverall.setRating(f);
        // Bars are compared by reference: shooting maps to vocabulary, passing to reading, defense
        // to writing, rebound to speaking, dribble to listening and speed to grammar.
        if(activity.ratingOverall == activity.ratingShooting)
            activity.archive.vocabulary = Integer.valueOf((int)f);
        else
        if(activity.ratingOverall == activity.ratingPassing)
            activity.archive.reading = Integer.valueOf((int)f);
        else
        if(activity.ratingOverall == activity.ratingDefense)
            activity.archive.writing = Integer.valueOf((int)f);
        else
        if(activity.ratingOverall == activity.ratingRebound)
            activity.archive.speaking = Integer.valueOf((int)f);
        else
        if(activity.ratingOverall == activity.ratingDribble)
            activity.archive.listening = Integer.valueOf((int)f);
        else
        if(activity.ratingOverall == activity.ratingSpeed)
            activity.archive.grammar = Integer.valueOf((int)f);
    }
}
