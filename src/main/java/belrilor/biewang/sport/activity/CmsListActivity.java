/*
 * Shows a paged news list for the selected city, loading the first page in onInit into
 * loadCallback. Item clicks, scrolling and load-more are handled by separate listener classes that
 * receive this activity. refreshCallback and pageIndex are package-visible, so those classes can
 * use them.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.CommentListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class CmsListActivity extends BaseActivity {

	ProListView articleList;
	CommentListAdapter articleAdapter;

    ImageLoader imageLoader;
    
    int pageIndex = 1;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		this.setContentView(R.layout.activity_default);
		this.setupActionBar();
		this.getActionBarView().setTitle("体育人间");

		this.imageLoader = ImageLoader.getInstance(this);

		this.articleList = (ProListView) this.findViewById(R.id.default_list_view);

		this.articleAdapter = new CommentListAdapter(this, this.imageLoader);

		this.articleList.setOnItemClickListener(this.itemClickListener);
		// Only the header is disabled; further pages come through the refresh listener and scroll
		// listener set alongside it.
		this.articleList.setHeaderEnabled(false);
		this.articleList.setRefreshListener(this.loadMoreListener);
		this.articleList.setOnScrollListener(this.scrollListener);
		
		this.showLoading(R.string.loading);
		// The first page is requested for app.getSelectedCity(), with pageIndex starting at 1.
		// Results arrive in loadCallback.
		this.app.services.news.getNewsList(app.getSelectedCity(), this.pageIndex, this.loadCallback);
	}
	
	AbsListView.OnScrollListener scrollListener = new CmsListScrollListener(this);
	
	/**
	 * Created at construction, so it exists before onInit passes it to getNewsList.
	 */
	private ResponseCallback loadCallback = new CmsListLoadCallback(this, this);
	private AdapterView.OnItemClickListener itemClickListener = new CmsListItemClickListener(this);
	private RefreshListener loadMoreListener = new CmsListLoadListener(this);
	
	ResponseCallback refreshCallback = new CmsListRefreshCallback(this, this);

}
