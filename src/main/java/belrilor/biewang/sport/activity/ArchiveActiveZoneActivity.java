/*
 * City chooser for a region passed in the intent. It shows a sectioned list of cities with a
 * letter index, a search box and a wheel picker. onInit builds cityItems through buildCityList,
 * records in indexMap the first position of each initial among all cities, and hands the items to
 * SectionListAdapter. The field listeners and the handler receive this activity and work on the
 * shared lists, map, adapter and wheel. onActivityResult refreshes the located city after a
 * location request returns.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SectionListAdapter;
import belrilor.biewang.sport.data.CityList;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.Attribute;
import belrilor.biewang.sport.widget.ActionBarMenu;
import belrilor.biewang.sport.widget.LetterChangeListener;
import belrilor.biewang.sport.widget.LetterListView;

import kankan.wheel.widget.WheelView;

public class ArchiveActiveZoneActivity extends BaseActivity {

    /**
     * Six fixed hot-city names, added between the current-selection section and the full list.
     */
    private static final String[] hotCities = {"\u5317\u4eac", "\u4e0a\u6d77", "\u5e7f\u5dde", "\u6df1\u5733", "\u91cd\u5e86",
            "\u82cf\u5dde"};

    EditText searchInput;

    ImageButton clearButton;
    ListView cityList;
    LetterListView letterList;

    TextView hintText;

    /**
     * Maps a city's initial, as returned by CityList.getInitial, to the first index in cityItems
     * where a city with that initial appears.
     */
    HashMap indexMap;
    CityList cityDatabase;
    WheelView wheelView;

    Assessment region;
    Attribute area;
    SectionListAdapter cityAdapter = null;

    List cityItems = null;
    List allCities = null;

    CityWheelAdapter wheelAdapter;

    private ActionBarMenu rightButtonListener=new ActiveZoneRightButtonListener(this);
    private View.OnClickListener clearListener = new ActiveZoneClearListener(this);
    private AdapterView.OnItemClickListener itemListener = new ActiveZoneItemClickListener(this);
    DialogInterface.OnClickListener dialogListener = new ActiveZoneDialogListener(this);
    private LetterChangeListener letterListener = new ActiveZoneLetterListener(this);
    Handler handler = new ActiveZoneHandler(this);
    private TextWatcher searchWatcher = new ActiveZoneSearchWatcher(this);

    // Fills the wheel with the given cities and moves it to the given index
    final void setupWheel(WheelView view, List list, int index) {
        wheelAdapter = new CityWheelAdapter(this, this, list);
        view.setViewAdapter(wheelAdapter);
        view.setCurrentItem(index);
    }

    /**
     * Appends four sections in order, each opened by an entry starting with @: the located city,
     * the currently selected city, the hot cities and all cities from the database. A missing
     * location or selection adds a fixed placeholder instead. The list is appended to and never
     * cleared, so calling this twice duplicates every entry.
     */
    final void buildCityList() {
        if (cityItems == null)
            cityItems = new ArrayList();
        cityItems.add("@\u5b9a\u4f4d\u5230\u7684\u57ce\u5e02");
        if ((this.app.getLocation() == null) || (TextUtils.isEmpty(this.app.getLocation().name)))
            cityItems.add("\u672a\u77e5");
        else
            cityItems.add(this.app.getLocation().name);
        cityItems.add("@\u5f53\u524d\u9009\u62e9\u7684\u57ce\u5e02");
        if (TextUtils.isEmpty(this.app.getSelectedCity()))
            cityItems.add("\u672a\u77e5");
        else
            cityItems.add(this.app.getSelectedCity());
        cityItems.add("@\u70ed\u95e8\u57ce\u5e02");
        String[] cities = hotCities;
        int i = cities.length;
        // The loop has no condition of its own. It leaves through the return once every hot city
        // is added, and that is also where the full list is loaded.
        for (int j = 0; ; j++) {
            if (j >= i) {
                // allCities keeps the database list separately, while cityItems gets a copy of its
                // entries after the section marker.
                allCities = cityDatabase.getCityNames();
                cityItems.add("@\u5168\u90e8\u57ce\u5e02");
                cityItems.addAll(this.allCities);
                return;
            }
            String str = cities[j];
            cityItems.add(str);
        }
    }

    @Override
    protected final void onInit() {
        super.onInit();
        // The region arrives as a Serializable Assessment; without it the screen closes before any
        // layout is set.
        region = ((Assessment) getIntent().getSerializableExtra("instance"));
        if (this.region == null)
            finish();
        else {
            setContentView(R.layout.action_locatation_choose);
            setupActionBar();
            getActionBarView().addRightItem(rightButtonListener);

            searchInput = ((EditText) findViewById(R.id.inputPassword));
            clearButton = ((ImageButton) findViewById(R.id.editLocation));
            cityList = ((ListView) findViewById(R.id.actListView));

            letterList = ((LetterListView) findViewById(R.id.basicInformation));
            hintText = ((TextView) findViewById(R.id.wordCount));
            hintText.setVisibility(View.INVISIBLE);
            clearButton.setVisibility(View.INVISIBLE);
            this.cityList.setOnItemClickListener(this.itemListener);
            this.letterList.setOnLetterChangedListener(this.letterListener);
            this.searchInput.addTextChangedListener(this.searchWatcher);
            this.clearButton.setOnClickListener(this.clearListener);
            this.cityDatabase = CityList.getInstance(this);
            this.cityAdapter = new SectionListAdapter(this);
            buildCityList();
            if (this.indexMap == null)
                this.indexMap = new HashMap();
            // The scan starts just past the all-cities marker, so only that section feeds
            // indexMap. For example, with two marker-and-value pairs and the six hot cities after
            // their marker, that marker sits at index 11 and the scan starts at 12.
            for (int i = this.cityItems.indexOf("@\u5168\u90e8\u57ce\u5e02") + 1; ; i++) {
                if (i >= this.cityItems.size()) {
                    this.cityAdapter.setItems(this.cityItems);
                    this.cityList.setAdapter(this.cityAdapter);
                    break;
                }
                String city = (String) this.cityItems.get(i);
                String initial = this.cityDatabase.getInitial(city);
                // Only the first occurrence of each initial is kept, so a letter points to the top
                // of its group when the database list is ordered by initial.
                if (!this.indexMap.containsKey(initial))
                    this.indexMap.put(initial, Integer.valueOf(i));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 3074 result with RESULT_OK and a known location replaces the adapter's second item,
        // which buildCityList filled with the located city.
        if ((requestCode == 3074) && (resultCode == RESULT_OK) && (this.app.getLocation() != null))
            this.cityAdapter.replaceSecondItem(this.app.getLocation().name);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
