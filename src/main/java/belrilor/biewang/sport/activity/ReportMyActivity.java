/*
 * Shows a list of reports for the id passed in the intent. onInit checks the id, sets up the list
 * with its click, refresh and scroll listeners, shows a loading indicator and requests the first
 * page into reportCallback. Refresh and load-more use their own callbacks. All these listeners are
 * separate classes that reach back into this activity's package-visible fields.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TeamAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.MyActionBar;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 我的报道页面
 */
public class ReportMyActivity extends BaseActivity {

    int reportId;
    ImageLoader imageLoader;
    ProListView reportList;
    TeamAdapter reportAdapter;
    /**
     * Created at construction, so they are ready when onInit attaches them.
     */
    AbsListView.OnScrollListener scrollListener = new ReportMyScrollListener(this);
    private ResponseCallback reportCallback = new ReportMyListCallback(this, this);
    private AdapterView.OnItemClickListener itemClickListener = new ReportMyItemClickListener(this);
    private RefreshListener refreshListener = new ReportMyPagingListener(this);
    ResponseCallback refreshCallback = new ReportMyRefreshCallback(this, this);
    ResponseCallback loadMoreCallback = new ReportMyLoadMoreCallback(this, this);

    /**
     * init控件
     */
    @Override
    protected final void onInit() {
        super.onInit();
        reportId = getIntent().getIntExtra("id", 0);
        // 0 is the default when the extra is missing.
        if (reportId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_chat_list);
        setupActionBar();

        imageLoader = ImageLoader.getInstance(this);

        MyActionBar bar = getActionBarView();
        bar.setTitle("我的报道");
        // No actions are added after clearing, so the bar shows only the title.
        bar.clearRightItems();

        reportList = (ProListView) findViewById(R.id.left_list_view);
        reportAdapter = new TeamAdapter(this, imageLoader);
        reportList.setOnItemClickListener(itemClickListener);
        reportList.setRefreshListener(refreshListener);
        reportList.setOnScrollListener(scrollListener);
        showLoading(R.string.prgrossbar_status1);
        // The adapter is emptied before the first request, so the reply starts from no rows.
        reportAdapter.clear();
        app.services.news.queryPersonalMatchReporters(0, reportId, Direction.Before, reportCallback);
    }

}
