/*
 * Each tap prepares shared choice state on ArchiveBadmintonEditActivity (extraRating,
 * pendingValue, the choiceAdapter items and selectedIndex) and then shows the dialog.
 * BadmintonPhotoDialogListener reads that state on confirm, so these fields must be set before the
 * dialog appears.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;

/**
 * Opens the choice dialog for one of the five ratings.
 */
final class BadmintonRatingClickListener
    implements View.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonRatingClickListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = view.getId();
        // Each row points extraRating at its own bar, which the rating confirm later compares by
        // identity. The row's label text becomes the dialog title.
        if(i == activity.driveRow.getId())
        {
            activity.extraRating = activity.driveRating;
            activity.pendingValue = ((TextView)activity.findViewById(R.id.skill)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.smashDescs);
        } else
        if(i == activity.serveRow.getId())
        {
            activity.extraRating = activity.serveRating;
            activity.pendingValue = ((TextView)activity.findViewById(R.id.strength)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.courtLineDescs);
        } else
        if(i == activity.footworkRow.getId())
        {
            activity.extraRating = activity.footworkRating;
            activity.pendingValue = ((TextView)activity.findViewById(R.id.serve)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.serveIntentDescs);
        } else
        if(i == activity.netRow.getId())
        {
            activity.extraRating = activity.netRating;
            activity.pendingValue = ((TextView)activity.findViewById(R.id.footwork)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.footworkDescs);
        } else
        if(i == activity.defenseRow.getId())
        {
            activity.extraRating = activity.defenseRating;
            activity.pendingValue = ((TextView)activity.findViewById(R.id.smash)).getText().toString();
            activity.choiceAdapter.setItems(SportInfo.shootPowerDescs);
        }
        // An id that matches none of the five rows skips every branch, so the dialog reuses the
        // bar, title and items left by the previous tap. The bar's current rating becomes the
        // preselected position. The confirm writes position i back as rating i + 1, so with a bar
        // at 3, choosing position 1 gives 2.
        activity.selectedIndex = (int)activity.extraRating.getRating();
        activity.choiceAdapter.setSelectedPosition(activity.selectedIndex);
        activity.choiceAdapter.setZeroBased(false);
        // The dialog title is the label text captured above, and the items come from the SportInfo
        // array chosen for the row.
        DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.pendingValue, activity.choiceAdapter, activity.photoDialogListener).show();
    }
}
