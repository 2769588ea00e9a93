/*
 * Applies the sub-category tapped in CategoryPopup, closes the popup and reloads places with the
 * activity's current search type, which this choice leaves unchanged.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

final class SubCategoryItemClickListener implements AdapterView.OnItemClickListener
{

    SubCategoryItemClickListener(CategoryPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView av, View view, int position, long id)
    {
        // subCategoryAdapter is the adapter that CategoryItemClickListener built for the chosen
        // group.
        String type = (String)popup.subCategoryAdapter.getItem(position);
        SelectedPlaceActivity.applyCategory(popup.activity, type);
        popup.popupWindow.dismiss();
        //刷新列表页面
        popup.activity.loadPlaces(popup.activity.searchType);
    }

    final CategoryPopup popup;
}
