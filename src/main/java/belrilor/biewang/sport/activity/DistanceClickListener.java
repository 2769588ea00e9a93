/*
 * Applies the sort choice picked in DistancePopup, then reloads the places list with the current
 * search type.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class DistanceClickListener implements View.OnClickListener
{

    DistanceClickListener(DistancePopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v)
    {
        //确定点击的是哪个Radio
        if(v.equals(popup.firstRadio))
        {
            // applySortMode receives the radio's visible label text.
            SelectedPlaceActivity.applySortMode(popup.activity, popup.firstRadio.getText().toString());
        }
        else if(v.equals(popup.secondRadio))
        {
            SelectedPlaceActivity.applySortMode(popup.activity, popup.secondRadio.getText().toString());
        }
        //关闭弹出框
        popup.popupWindow.dismiss();
        // Any click, even on a view that is neither radio, closes the popup and reloads with the
        // unchanged search type.
        popup.activity.loadPlaces(popup.activity.searchType);
    }

    final DistancePopup popup;
}
