/*
 * Lists comments on one article, identified by the int "id" extra, with an action bar item for
 * writing a new comment. loadComments clears the adapter and calls getCmsComments with 0 and
 * Direction.Before, sending results to commentCallback. It runs at start and again when request
 * 3076 returns RESULT_OK. The adapter gets commentSource, an OnItemActionListener, while item
 * clicks, scrolling and load-more go to separate listener classes that receive this activity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ClickableItemAdapter;
import belrilor.biewang.sport.adapter.OnItemActionListener;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;
import belrilor.biewang.sport.widget.TextAction;

public class CmsCommentListActivity extends BaseActivity {
	
	ProListView commentList;
	private TextAction writeMenuItem;
	
	ClickableItemAdapter commentAdapter;
	
	ImageLoader imageLoader;
	
	int articleId;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		// A missing extra gives 0, which finishes the activity.
		this.articleId = this.getIntent().getIntExtra("id", 0);
        if (this.articleId == 0) {
            this.finish();
            return;
        }
		this.setContentView(R.layout.activity_default);
		this.setupActionBar();

		this.imageLoader = ImageLoader.getInstance(this);
		this.writeMenuItem = new CmsCommentPostAction(this, "写评论");
		
		this.getActionBarView().setTitle("新闻评论");
		// Right items are cleared first, so the write item is the only one on the right.
		this.getActionBarView().clearRightItems();
		this.getActionBarView().addRightItem(this.writeMenuItem);
		
		this.commentList = (ProListView) this.findViewById(R.id.default_list_view);
		// commentSource is declared further down. It is already set here because field
		// initializers run at construction, before onInit.
		this.commentAdapter = new ClickableItemAdapter(this, this.imageLoader, this.commentSource);
		
		this.commentList.setOnItemClickListener(this.itemClickListener);
		
		this.commentList.setHeaderEnabled(false);
		this.commentList.setRefreshListener(this.loadMoreListener);
		this.commentList.setOnScrollListener(this.scrollListener);
		
		this.loadComments();
	}
	
	AbsListView.OnScrollListener scrollListener = new CmsCommentScrollListener(this);
	
	private ResponseCallback commentCallback = new CmsCommentFirstPageCallback(this, this);
	
	private AdapterView.OnItemClickListener itemClickListener = new CmsCommentItemClickListener(this);
	private RefreshListener loadMoreListener = new CmsCommentLoadListener(this);
	
	/**
	 * Used both for the first load and for the reload after a posted comment.
	 */
	private void loadComments() {
		this.showLoading(R.string.loading);
		// Clearing before the request keeps a reload from appending the fresh rows after the old
		// ones.
		this.commentAdapter.clear();
		this.app.services.news.getCmsComments(this.articleId, 0, Direction.Before, this.commentCallback);
	}
	
	ResponseCallback postCallback = new CmsCommentReloadCallback(this, this);
	ResponseCallback deleteCallback = new CmsCommentMoreCallback(this, this);
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // Only this request code with RESULT_OK reloads the list from scratch.
            case 3076:
            	this.loadComments();
                break;
            }
        }
    }
	
	private OnItemActionListener commentSource = new CmsCommentAvatarClickListener(this);
	
}
