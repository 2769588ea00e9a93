/*
 * Handles the four radios of SortPopup. Two of them swap the shared list to the distance or
 * district choices and leave the popup open. The other two dismiss it and reload places with a
 * fixed search type.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class SortClickListener implements View.OnClickListener
{

    SortClickListener(SortPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v)
    {
        //确定点击的是哪个Radio
        if(v.equals(popup.recommendRadio))
        {
            //切换为距离列表
            popup.listView.setOnItemClickListener(popup.distanceItemListener);
            // The listener is set before the adapter, so a tap on a distance entry reaches
            // DistanceItemClickListener.
            popup.listView.setAdapter(popup.distanceAdapter);
        }
        else if(v.equals(popup.nearRadio))
        {
            popup.popupWindow.dismiss();
            popup.activity.searchType = "recommand";
            popup.activity.loadPlaces(popup.activity.searchType);
        }
        else if(v.equals(popup.favoriteRadio))
        {
            //切换为区县列表
            popup.listView.setOnItemClickListener(popup.districtItemListener);
            popup.listView.setAdapter(popup.districtAdapter);
        }
        else if(v.equals(popup.districtRadio))
        {
            popup.popupWindow.dismiss();
            popup.activity.searchType = "favorite";
            popup.activity.loadPlaces(popup.activity.searchType);
        }
    }

    final SortPopup popup;
}
