/*
 * Shows coaches for the one sport type passed in the "type" extra, fetching the first page from
 * the coach service once the screen is built. The list view, adapter, empty view and page counter
 * are package-visible, and the listener and callback helpers are each built with this activity.
 * onInit wires the list listeners before the request starts, and the reply goes to
 * requestCallback.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ActivityAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class CoachListActivity extends BaseActivity {

    /**
     * Empty until onInit reads the "type" extra, and the screen closes if that extra is null or
     * empty.
     */
    String sportType = "";
    TextView emptyView;
    ProListView listView;
    ActivityAdapter adapter;
    ImageLoader dataManager;
    /**
     * Page number sent to listCoaches, starting at 1 for the first request.
     */
    int pageIndex = 1;

    ResponseCallback callback = new CoachListRefreshCallback(this, this);
    private ResponseCallback requestCallback = new CoachListLoadCallback(this, this);

    @Override
    protected final void onInit() {
        super.onInit();
        sportType = getIntent().getStringExtra("type");
        // Without a sport type there is nothing to query, so the activity finishes before any
        // layout is inflated.
        if (TextUtils.isEmpty(sportType)) {
            finish();
            return;
        }

        setContentView(R.layout.common_nodata_list);
        // The sport type is substituted into the title format string.
        getActionBarView().setTitle(String.format(getString(R.string.format_coach_list_title), sportType));
        setupActionBar();

        dataManager = ImageLoader.getInstance(this);
        emptyView = (TextView) findViewById(R.id.empty_view);
        listView = (ProListView) findViewById(R.id.list_main);
        adapter = new ActivityAdapter(this, dataManager);
        listView.setOnItemClickListener(itemClickListener);
        listView.setHeaderEnabled(false);
        listView.setRefreshListener(loadMoreListener);
        listView.setOnScrollListener(scrollListener);

        // load data list from server
        showLoading(R.string.loading_data);
        // Asks for page pageIndex, which is 1 here, for the current location's name and the chosen
        // type, with results delivered to requestCallback.
        app.services.coach.listCoaches(app.getLocation().name, sportType, pageIndex, requestCallback);
    }

//-----------------------------------------------------------------------------
// 事件监听
//-----------------------------------------------------------------------------

    AbsListView.OnScrollListener scrollListener = new CoachListScrollListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new CoachListItemClickListener(this);

    private RefreshListener loadMoreListener = new CoachListLoadListener(this);
}
