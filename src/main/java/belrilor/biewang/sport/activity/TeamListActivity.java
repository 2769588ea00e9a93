/*
 * Lists the teams of the sport type passed in the "type" extra, one page at a time, and closes
 * when the extra is missing or empty. onInit sets the title, adapter, item clicks, scroll listener
 * and refresh listener, then requests page 1 with loadCallback. refreshCallback is created for the
 * requests that follow.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ClubLevelAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class TeamListActivity extends BaseActivity {

    /**
     * page starts at 1 and is sent with the first request.
     */
    String type = ""; int page = 1; ProListView list; ClubLevelAdapter adapter; TextView emptyText;
    ImageLoader apiClient;

    AbsListView.OnScrollListener scrollListener = new TeamListScrollListener(this);

    // Load the recent team
    private ResponseCallback loadCallback = new TeamListCallback(this, this);

    private AdapterView.OnItemClickListener clickListener = new TeamItemClickListener(this);

    private RefreshListener loadMoreListener = new TeamListRefreshListener(this);

    ResponseCallback refreshCallback = new TeamListMoreCallback(this, this);

    @Override
    protected final void onInit() {
        super.onInit();
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_team_list);

        setupActionBar();
        // The type is put into the title resource through String.format.
        getActionBarView().setTitle(String.format(getString(R.string.team_list_title), type));

        // The same image loader is shared with the adapter.
        apiClient = ImageLoader.getInstance(this);

        adapter = new ClubLevelAdapter(this, apiClient);
        emptyText = (TextView) findViewById(R.id.empty);
        // Add list view
        list = (ProListView)findViewById(R.id.list1);
        // Only the list's header is turned off here; the footer keeps its default.
        list.setHeaderEnabled(false);
        list.setOnItemClickListener(clickListener);
        list.setRefreshListener(loadMoreListener);
        list.setOnScrollListener(scrollListener);
        // The loading screen is shown before the first page is requested.
        showLoading(R.string.loading);
        // Load the recent team
        app.services.team.getTeamListBySport(app.getSelectedCity(), type, Integer.valueOf(page), loadCallback);
    }
}
