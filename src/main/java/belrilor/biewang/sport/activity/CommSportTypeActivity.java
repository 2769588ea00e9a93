/*
 * Shows a sectioned list of sport types read from the bundled "data_types.json" asset.
 * loadSportTypes flattens the JSON groups into one list, each group name prefixed with "@" and
 * followed by its item keys. onInit may put an all-category entry first, then hands the list to a
 * SectionListAdapter. Taps go to a listener built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SectionListAdapter;
import belrilor.biewang.sport.widget.ProListView;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommSportTypeActivity extends BaseActivity {

    private ProListView listView;

    SectionListAdapter adapter;

    /**
     * Filled on the first call to loadSportTypes and reused after that.
     */
    private ArrayList types;

    private ArrayList loadSportTypes() {
        // Parses only when nothing is cached, and later calls return the same list.
        if (types == null) {
            types = new ArrayList();
            InputStream inputStream = null;
            try {
                inputStream = app.getAssets().open("data_types.json", Activity.MODE_PRIVATE);
                // available() is taken as the full asset size, and one read fills the buffer.
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                inputStream.read(buffer);
                String resultString = new String(buffer, "utf-8");

                JSONArray dataArray = new JSONArray(resultString);
                JSONObject dataObject;
                length = dataArray.length();

                for (int i = 0; i < length; i++) {
                    dataObject = dataArray.getJSONObject(i);
                    JSONArray itemArray = dataObject.getJSONArray("items");
                    JSONObject itemObject;
                    int count = itemArray.length();
                    // Example: [{"group":"Ball","items":[{"key":"Football"},{"key":"Tennis"}]}]
                    // yields "@Ball", "Football", "Tennis". optString returns an empty string for
                    // a missing name.
                    types.add("@" + dataObject.optString("group"));
                    for (int j = 0; j < count; j++) {
                        itemObject = itemArray.getJSONObject(j);
                        types.add(itemObject.optString("key"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return types;
    }

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.common_nodata_list);
        setupActionBar();
        getActionBarView().setTitle(R.string.title_select_sport_type);
        loadSportTypes();

        // all category / 全部分类
        if (getIntent().getBooleanExtra("all_category", false)) {
            // Index 0 puts the all-category entry before the first group header.
            types.add(0, getString(R.string.all_category));
        }

        listView = (ProListView) findViewById(R.id.list_main);
        // Header and footer are off because the full list is loaded at once.
        listView.setFooterEnabled(false);
        listView.setHeaderEnabled(false);
        adapter = new SectionListAdapter(this);
        adapter.setItems(types);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new SportTypeItemClickListener(this);

}
