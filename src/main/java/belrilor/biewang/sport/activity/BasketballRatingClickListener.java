/*
 * Opens the rating picker for one of six rows on the basketball edit screen. The tapped row
 * decides three things: which rating bar becomes activity.ratingOverall, which label's text
 * becomes the dialog title, and which SportInfo option list fills the shared adapter.
 * BasketballRatingDialogListener later writes the choice back through ratingOverall. Because this
 * target is kept on the activity, a later click replaces it before any earlier dialog is answered.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;

final class BasketballRatingClickListener
    implements View.OnClickListener
{
    final ArchiveBasketballEditActivity activity;

    BasketballRatingClickListener(ArchiveBasketballEditActivity archivebasketballeditactivity)
    {
        super();
        activity = archivebasketballeditactivity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = view.getId();
        // rowName pairs with ratingShooting, the hit label and the hit-rate levels; each branch
        // below pairs a row, a bar, a label and an option list the same way.
        if(i == activity.rowName.getId())
        {
            activity.ratingOverall = activity.ratingShooting;
            activity.selectedText = ((TextView)activity.findViewById(R.id.hit)).getText().toString();
            activity.adapter.setItems(SportInfo.defenseHitRateLevels);
        } else
        if(i == activity.rowBirthday.getId())
        {
            activity.ratingOverall = activity.ratingPassing;
            activity.selectedText = ((TextView)activity.findViewById(R.id.speed)).getText().toString();
            activity.adapter.setItems(SportInfo.sprintTimeLevels);
        } else
        if(i == activity.rowHeight.getId())
        {
            activity.ratingOverall = activity.ratingDefense;
            activity.selectedText = ((TextView)activity.findViewById(R.id.strength)).getText().toString();
            activity.adapter.setItems(SportInfo.physiqueTitles);
        } else
        if(i == activity.rowWeight.getId())
        {
            activity.ratingOverall = activity.ratingRebound;
            activity.selectedText = ((TextView)activity.findViewById(R.id.physical)).getText().toString();
            activity.adapter.setItems(SportInfo.basketballEnduranceLevels);
        } else
        if(i == activity.rowNote.getId())
        {
            activity.ratingOverall = activity.ratingDribble;
            activity.selectedText = ((TextView)activity.findViewById(R.id.skill)).getText().toString();
            activity.adapter.setItems(SportInfo.basketballSkillDescs);
        } else
        if(i == activity.rowRemark.getId())
        {
            activity.ratingOverall = activity.ratingSpeed;
            activity.selectedText = ((TextView)activity.findViewById(R.id.defense)).getText().toString();
            activity.adapter.setItems(SportInfo.defenseSkillDescs);
        }
        // The float rating is truncated, so 3.0 becomes 3; since BasketballRatingDialogListener
        // stores position + 1 as the rating, zero-based positioning is turned off here.
        activity.selectedIndex = (int)activity.ratingOverall.getRating();
        activity.adapter.setSelectedPosition(activity.selectedIndex);
        activity.adapter.setZeroBased(false);
        // selectedText holds the row's label text here and serves as the dialog title.
        DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.selectedText, activity.adapter, activity.ratingDialogListener).show();
    }
}
