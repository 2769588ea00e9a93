/*
 * Stores the district tapped in SortPopup on the activity, then reloads places in the district
 * search mode.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

final class DistrictItemClickListener implements AdapterView.OnItemClickListener
{

    DistrictItemClickListener(SortPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView av, View view, int position, long id)
    {
        popup.popupWindow.dismiss();
        // The adapter holds the district names for the selected city, as read in
        // SortPopup.buildView.
        popup.activity.districtName = (String)popup.districtAdapter.getItem(position);
        popup.activity.searchType = "district";
        popup.activity.loadPlaces(popup.activity.searchType);
    }

    final SortPopup popup;
}
