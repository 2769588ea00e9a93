/*
 * Lists forum threads tied to the logged-in user, page by page, under a clickable header tab.
 * onInit wires item clicks, refresh and the tab click. It then shows a loading indicator and sends
 * the first page request with the loader callback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SummaryAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MyForumActivity extends BaseActivity {

	ProListView listView;
	SummaryAdapter adapter;
	private TextView headerTab;
	private ImageLoader userManager;
	TextView emptyText;
    /**
     * Current page. The first request sends 1.
     */
    int page=1;
    private ResponseCallback loader=
    		new MyForumLoadCallback(this, this);
    private AdapterView.OnItemClickListener itemClickListener=
    		new MyForumItemClickListener(this);
    private RefreshListener refreshListener=
    		new MyForumPagingListener(this);
    ResponseCallback loadMoreListener=
    		new MyForumRefreshCallback(this, this);
    ResponseCallback reloader=
    		new MyForumLoadMoreCallback(this, this);
    private View.OnClickListener tabClickListener=
    		new MyForumConcernedClickListener(this);
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_concerned_forums);
		getActionBarView().setTitle("我关注的论坛");
		setupActionBar();
		headerTab=(TextView) findViewById(R.id.rich_list_header_tab);
		listView=(ProListView) findViewById(R.id.rich_list);
		// The view with id empty_result is cast to TextView, so that element in this layout has to
		// be a TextView.
		emptyText=(TextView) findViewById(R.id.empty_result);
		userManager=ImageLoader.getInstance(this);
		// The adapter shares the ImageLoader instance taken for this activity.
		adapter=new SummaryAdapter(this,userManager);
		listView.setFooterEnabled(false);
		listView.setOnItemClickListener(itemClickListener);
		listView.setRefreshListener(refreshListener);
		// The header tab gets its own click listener, built from this activity, separate from the
		// list's item clicks.
		headerTab.setOnClickListener(tabClickListener);
		showLoading(R.string.progress_loading);
		
		// The first page for the current user. It needs userProfile to be set.
		app.services.match.listBbsTitlesByUid(app.userProfile.id,page,loader);
	}

}
