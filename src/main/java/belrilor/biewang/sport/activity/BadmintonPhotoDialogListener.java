package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

/**
 * Confirm of a rating dialog (the activity's photoDialogListener): the chosen rating goes to the
 * tapped bar and its archive field.
 */
final class BadmintonPhotoDialogListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonPhotoDialogListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The choice position i is zero-based, so the first option becomes rating 1.
        dialoginterface.dismiss();
        float f = i + 1;
        activity.extraRating.setRating(f);
        // extraRating points at whichever bar was tapped. The identity comparison picks which
        // archive field receives the value. A bar that matches none only updates the display.
        if(activity.extraRating == activity.driveRating)
            activity.archive.vocabulary = Integer.valueOf((int)f);
        else
        if(activity.extraRating == activity.serveRating)
            activity.archive.reading = Integer.valueOf((int)f);
        else
        if(activity.extraRating == activity.footworkRating)
            activity.archive.writing = Integer.valueOf((int)f);
        else
        if(activity.extraRating == activity.netRating)
            activity.archive.speaking = Integer.valueOf((int)f);
        else
        if(activity.extraRating == activity.defenseRating)
            activity.archive.listening = Integer.valueOf((int)f);
    }
}
