/*
 * Turns a tapped distance entry of SortPopup into a radius, then reloads places in the near search
 * mode.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

final class DistanceItemClickListener implements AdapterView.OnItemClickListener
{

    DistanceItemClickListener(SortPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView av, View view, int postion, long id)
    {
        popup.popupWindow.dismiss();
        // Entries are the numeric strings from SortPopup.buildView, so tapping "500" sets radius
        // to 500.
        popup.activity.radius = Integer.parseInt((String)popup.distanceAdapter.getItem(postion));
        popup.activity.searchType = "near";
        popup.activity.loadPlaces(popup.activity.searchType);
    }

    final SortPopup popup;
}
