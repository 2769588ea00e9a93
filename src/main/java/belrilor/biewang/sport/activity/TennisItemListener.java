package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class TennisItemListener
    implements DialogInterface.OnClickListener
{
    final ArchiveTennisEditActivity activity;

    TennisItemListener(ArchiveTennisEditActivity archivetenniseditactivity)
    {
        super();
        activity = archivetenniseditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The choice position i is zero-based, so the first option becomes rating 1.
        dialoginterface.dismiss();
        float f = i + 1;
        activity.rating.setRating(f);
        // rating points at whichever bar was tapped. The identity comparison picks which
        // archive field receives the value. A bar that matches none only updates the display.
        if(activity.rating == activity.backhandRating)
            activity.tennisRecord.reading = Integer.valueOf((int)f);
        else
        if(activity.rating == activity.forehandRating)
            activity.tennisRecord.writing = Integer.valueOf((int)f);
        else
        if(activity.rating == activity.serveRating)
            activity.tennisRecord.speaking = Integer.valueOf((int)f);
        else
        if(activity.rating == activity.volleyRating)
            activity.tennisRecord.listening = Integer.valueOf((int)f);
        else
        if(activity.rating == activity.footworkRating)
            activity.tennisRecord.grammar = Integer.valueOf((int)f);
    }
}
