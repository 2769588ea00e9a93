/*
 * Routes clicks on the three filter buttons of SelectedPlaceActivity to their popups, anchoring
 * each popup below the clicked button. Clicks from any other view are ignored.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * 场馆筛选区域按钮事件监听器
 * 
 */
final class SelectedPlaceClickListener implements View.OnClickListener
{

    SelectedPlaceClickListener(SelectedPlaceActivity place)
    {
        activity = place;
    }

    @Override
    public final void onClick(View v)
    {
        if(v.equals(activity.nearButton))
        {
            SortPopup.showPopup(activity.nearFilter, v);
        }
        else if(v.equals(activity.categoryButton))
        {
            CategoryPopup.showPopup(activity.categoryFilter, v);
        }
        else if(v.equals(activity.sortButton))
        {
            // The sort button opens the DistancePopup held in districtFilter.
            DistancePopup.showPopup(activity.districtFilter, v);
        }
    }

    final SelectedPlaceActivity activity;
}
