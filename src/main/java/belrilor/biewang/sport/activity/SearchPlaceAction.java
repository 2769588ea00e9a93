/*
 * Toolbar action built with the search icon. performAction ignores the clicked view and starts
 * PlaceSearchActivity from SelectedPlaceActivity's own context.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

/**
 * 场馆搜索Action，点击时转到搜索场馆窗口
 * 
 */
final class SearchPlaceAction extends IconAction
{

    SearchPlaceAction(SelectedPlaceActivity place)
    {
        super(R.drawable.icon_search);
        activity = place;
    }

    @Override
    public final void performAction(View view)
    {
        // No extras are attached to the intent.
        activity.getSelf().startActivity(new Intent(activity.getSelf(), PlaceSearchActivity.class));
    }

    final SelectedPlaceActivity activity;
}
