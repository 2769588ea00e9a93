/*
 * Opens the rating dialog for one of eight skill rows in the frisbee archive editor. The tapped
 * row sets three activity fields before the dialog appears: ratingEditNine is the rating widget to
 * update, pendingText is the title taken from that row's label, and the adapter gets the row's
 * title array. ArchiveFrisbeeEditRatingListener later compares ratingEditNine by identity to
 * decide which archive field to write, so the fields must be set before the dialog is shown.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;

final class ArchiveFrisbeeEditPositionListener implements View.OnClickListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditPositionListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Each branch pairs a row with its rating widget, a label view and a title array. The
        // order matches the rating listener's mapping from ratingEditOne to ratingEditEight.
        int i = view.getId();
        if (i == activity.ratingRowOne.getId())
        {
            activity.ratingEditNine = activity.ratingEditOne;
            activity.pendingText = ((TextView)activity.findViewById(R.id.forehand)).getText().toString();
            activity.adapter.setItems(SportInfo.overallRankTitles);
        } else
        if (i == activity.ratingRowTwo.getId())
        {
            activity.ratingEditNine = activity.ratingEditTwo;
            activity.pendingText = ((TextView)activity.findViewById(R.id.backhand)).getText().toString();
            activity.adapter.setItems(SportInfo.passRankTitles);
        } else
        if (i == activity.ratingRowThree.getId())
        {
            activity.ratingEditNine = activity.ratingEditThree;
            activity.pendingText = ((TextView)activity.findViewById(R.id.longPass)).getText().toString();
            activity.adapter.setItems(SportInfo.shootRankTitles);
        } else
        if (i == activity.ratingRowFour.getId())
        {
            activity.ratingEditNine = activity.ratingEditFour;
            activity.pendingText = ((TextView)activity.findViewById(R.id.cut)).getText().toString();
            activity.adapter.setItems(SportInfo.dribbleRankTitles);
        } else
        if (i == activity.ratingRowFive.getId())
        {
            activity.ratingEditNine = activity.ratingEditFive;
            activity.pendingText = ((TextView)activity.findViewById(R.id.fake)).getText().toString();
            activity.adapter.setItems(SportInfo.defenseRankTitles);
        } else
        if (i == activity.ratingRowSix.getId())
        {
            activity.ratingEditNine = activity.ratingEditSix;
            activity.pendingText = ((TextView)activity.findViewById(R.id.catchFrisbee)).getText().toString();
            activity.adapter.setItems(SportInfo.headerRankTitles);
        } else
        if (i == activity.ratingRowSeven.getId())
        {
            activity.ratingEditNine = activity.ratingEditSeven;
            activity.pendingText = ((TextView)activity.findViewById(R.id.read)).getText().toString();
            activity.adapter.setItems(SportInfo.stealRankTitles);
        } else
        if (i == activity.ratingRowEight.getId())
        {
            activity.ratingEditNine = activity.ratingEditEight;
            activity.pendingText = ((TextView)activity.findViewById(R.id.run)).getText().toString();
            activity.adapter.setItems(SportInfo.fitnessRankTitles);
        }
        // The current rating is truncated to an int and preselected, so 3.5 becomes 3. If the id
        // matched no row, the target, title and items from the previous tap are reused.
        activity.selectedValue = (int)activity.ratingEditNine.getRating();
        activity.adapter.setSelectedPosition(activity.selectedValue);
        activity.adapter.setZeroBased(false);
        // dialogListenerEight receives the chosen position.
        DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.pendingText, activity.adapter, activity.dialogListenerEight).show();
    }
}
