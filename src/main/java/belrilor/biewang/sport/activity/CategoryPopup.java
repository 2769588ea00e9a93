/*
 * Holds the category filter popup of SelectedPlaceActivity and the state that its two item
 * listeners share. buildView must run before showPopup, because it creates the window, the list
 * and the top-level adapter that showPopup uses. Each showing starts from the top-level group
 * list. A group tap fills the same list with sub-categories, and a sub-category or catch-all tap
 * applies the choice, dismisses the popup and reloads places.
 */
package belrilor.biewang.sport.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.TypeSelection;

final class CategoryPopup
{

    CategoryPopup(SelectedPlaceActivity activity)
    {
        this.activity = activity;
        categoryItemListener = new CategoryItemClickListener(this);
        subCategoryItemListener = new SubCategoryItemClickListener(this);
    }

    static void showPopup(CategoryPopup popup, View anchor)
    {
        //重新设置列表adapter，再显示弹出框
        popup.listView.setOnItemClickListener(popup.categoryItemListener);
        popup.listView.setAdapter(popup.categoryAdapter);
        popup.popupWindow.showAsDropDown(anchor, 0, 10);
    }

    static void buildView(CategoryPopup popup)
    {
        popup.popupView = View.inflate(popup.activity.getSelf(), R.layout.sport_popup_category, null);
        // Groups come from the session's type data. A null result becomes an empty list, so the
        // adapter then holds only the catch-all entry added below.
        popup.typeSelection = popup.activity.app.sessionManager.types.getTypes();
        popup.listView = (ListView)popup.popupView.findViewById(R.id.list_view);
        popup.subCategories = popup.typeSelection.getGroups();
        if (popup.subCategories == null) {
            popup.subCategories = new ArrayList();
        }
        popup.categoryAdapter = new ArrayAdapter(popup.activity.getSelf(), android.R.layout.simple_expandable_list_item_1, popup.subCategories);
        popup.categoryAdapter.add("\u6240\u6709\u5206\u7c7b");
        // Both -1 values mean MATCH_PARENT for width and height, and the last argument makes the
        // window focusable.
        popup.popupWindow = new PopupWindow(popup.popupView, -1, -1, true);
        //点击空白区域时，隐藏弹出窗口
        popup.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    PopupWindow popupWindow;    
    View popupView;

    ListView listView;
    ArrayAdapter categoryAdapter;
    ArrayAdapter subCategoryAdapter;
    List subCategories;
    AdapterView.OnItemClickListener categoryItemListener;
    AdapterView.OnItemClickListener subCategoryItemListener;
    TypeSelection typeSelection;
    
    final SelectedPlaceActivity activity;
}
