/*
 * Builds the filter popup that SelectedPlaceActivity opens from its near button, and holds the
 * state its click listeners share. buildView inflates four radios wired to one SortClickListener,
 * creates the window and prepares two adapters: one of fixed distances and one of the selected
 * city's districts. It must run before showPopup. Each showing starts with an empty list, which
 * the radio listener later fills with one of the two adapters and the matching item listener.
 */
package belrilor.biewang.sport.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;

/**
 * 场馆排序弹出框
 * 
 */
final class SortPopup
{

    SortPopup(SelectedPlaceActivity activity)
    {
        this.activity = activity;
        radioListener = new SortClickListener(this);
        distanceItemListener = new DistanceItemClickListener(this);
        districtItemListener = new DistrictItemClickListener(this);
    }

    static void showPopup(SortPopup popup, View anchor)
    {
        //清空列表adapter，再显示弹出框
        popup.listView.setAdapter(null);
        // showAsDropDown places the window 10 pixels below the anchor.
        popup.popupWindow.showAsDropDown(anchor, 0, 10);
    }

    public final void buildView()
    {
        popupView = View.inflate(activity.getSelf(), R.layout.sport_popup_sort, null);

        recommendRadio = (RadioButton)popupView.findViewById(R.id.distance);
        nearRadio = (RadioButton)popupView.findViewById(R.id.near);
        favoriteRadio = (RadioButton)popupView.findViewById(R.id.favorite);
        districtRadio = (RadioButton)popupView.findViewById(R.id.district);

        recommendRadio.setOnClickListener(radioListener);
        nearRadio.setOnClickListener(radioListener);
        favoriteRadio.setOnClickListener(radioListener);
        districtRadio.setOnClickListener(radioListener);
    
        //创建弹出框
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, 400, true);
        
        //点击空白区域时，隐藏弹出窗口  
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00));

        // DistanceItemClickListener parses these strings with Integer.parseInt, so each must stay
        // a plain integer.
        distanceValues = new String[]{"200", "500", "800", "1000", "2000", "3000"};
        distanceAdapter = new ArrayAdapter<String>(activity.getSelf(), android.R.layout.simple_expandable_list_item_1, distanceValues);
        
        // Districts are fetched once, for the city selected when buildView runs. A null result
        // gives an empty district list.
        List values = activity.app.sessionManager.cities.getDistricts(activity.app.getSelectedCity());
        if (values == null) {
            values = new ArrayList();
        }
        districtAdapter = new ArrayAdapter(activity.getSelf(), android.R.layout.simple_expandable_list_item_1, values);

        // Both adapters share this one list view, and showPopup clears it on every showing.
        listView = (ListView)popupView.findViewById(R.id.list_view);
    }

    RadioButton recommendRadio;
    RadioButton nearRadio; 
    RadioButton favoriteRadio;
    RadioButton districtRadio;

    PopupWindow popupWindow;   
    ListView listView;
    ArrayAdapter districtAdapter;
    ArrayAdapter distanceAdapter;
    private String[] distanceValues;
    AdapterView.OnItemClickListener districtItemListener;
    AdapterView.OnItemClickListener distanceItemListener;

    private View popupView;
    private View.OnClickListener radioListener;
    final SelectedPlaceActivity activity;
}
