/*
 * Handles taps on the top-level list of CategoryPopup. The catch-all entry applies at once and
 * reloads places, while any group swaps the same list over to that group's sub-categories.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class CategoryItemClickListener implements AdapterView.OnItemClickListener
{

    CategoryItemClickListener(CategoryPopup popup)
    {
        this.popup = popup;
    }

    @Override
    public final void onItemClick(AdapterView av, View view, int position, long id)
    {
        String type = (String)popup.categoryAdapter.getItem(position);
        // This literal is the same one CategoryPopup.buildView appends as the last adapter entry,
        // so choosing that entry takes this branch.
        if("\u6240\u6709\u5206\u7c7b" == type)
        {
            SelectedPlaceActivity.applyCategory(popup.activity, type);
            popup.popupWindow.dismiss();
            popup.activity.loadPlaces(popup.activity.searchType);
        }
        else
        {
            //更新adapter
            ArrayList list = popup.typeSelection.getKeys(type);
            popup.subCategoryAdapter = new ArrayAdapter(popup.activity.getSelf(), android.R.layout.simple_expandable_list_item_1, list);

            // The listener is swapped before the adapter, so the next tap is read as a
            // sub-category while the popup stays open.
            popup.listView.setOnItemClickListener(popup.subCategoryItemListener);
            popup.listView.setAdapter(popup.subCategoryAdapter);
        }
    }

    final CategoryPopup popup;
}
