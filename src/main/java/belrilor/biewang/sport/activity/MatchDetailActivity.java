/*
 * Shows a match and its feed: a header with the match image, title, content, three action buttons
 * and five section buttons sits above a paged news list. The match comes from the "instance"
 * extra, and the screen closes without one. Every button in the header shares one navigation
 * listener, and loading more goes through loadMoreListener. A forum item is added to the action
 * bar. After the adapter is set, the first page of feeds is requested with commentCallback; the
 * like, share, follow and invite callbacks are built with this activity and held in fields.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NewsAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.MatchDetail;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 赛事详情
 *
 */
public class MatchDetailActivity extends BaseActivity {
	
	/**
	 * Null until onInit; its id, imageUrl, title and content feed the header and the first
	 * request.
	 */
	MatchDetail match;

	ProListView listView;
	NewsAdapter adapter;
	ImageLoader imageLoader;
	/**
	 * Feed page number; it is still 1 for the first request in onInit.
	 */
	int page = 1;
	AbsListView.OnScrollListener scrollListener = new MatchDetailScrollListener(this);
	ResponseCallback likeCallback     = new ClubDetailCallback(this, this);
	// 回调
	private ResponseCallback commentCallback = new MatchDetailListCallback(this, this);
	// 项点击监听
	private AdapterView.OnItemClickListener itemClickListener  = new MatchDetailItemClickListener(this);
	// 分享回调
	ResponseCallback shareCallback    = new BbsDetailCallback(this, this);
	// 列表
	private View headerView;
	private ImageView headerImage;
	private TextView titleText;
	private TextView contentText;
	Button inviteButton;
	Button shareButton;
	Button followButton;
	// 赛程、视频、记者、介绍、新闻
	View[] pageButtons;
	// 加载更多
	private RefreshListener loadMoreListener  = new MatchDetailLoadListener(this);
	// 刷新回调
	ResponseCallback followCallback     = new MatchDetailRefreshCallback(this, this);
	// 刷新回调
	ResponseCallback inviteCallback     = new MatchDetailLoadMoreCallback(this, this);
	// 按钮监听
	private View.OnClickListener clickListener = new MatchDetailNavListener(this);
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		// 获取列表
		match = (MatchDetail)getIntent().getSerializableExtra("instance");
		if (match == null) { finish(); return; }
		// Uses the same list layout as the goods list screen.
		setContentView(R.layout.activity_list);
		
		// 初始化视图
		getActionBarView().setTitle("最新赛事");
		setupActionBar();
		
        // 添加功能项
        MatchDetailAction forumAction = new MatchDetailAction(this, "论坛");
        // The forum item is built with this activity and added to the right of the action bar.
        getActionBarView().addRightItem(forumAction);
		
		// 初始化UI
		imageLoader = ImageLoader.getInstance(this);
		listView    = (ProListView)findViewById(R.id.listview);
		adapter     = new NewsAdapter(this, imageLoader);
		listView.setOnItemClickListener(itemClickListener);
		// This list has its footer disabled, while loading more goes through loadMoreListener.
		listView.setFooterEnabled(false);
		listView.setRefreshListener(loadMoreListener);
		listView.setOnScrollListener(scrollListener);
		
		// 初始化头部
		headerView   = View.inflate(this, R.layout.list_header_match_detail, null);
		headerImage  = (ImageView)headerView.findViewById(R.id.match_image);
		titleText    = (TextView)headerView.findViewById(R.id.match_title);
		contentText  = (TextView)headerView.findViewById(R.id.content);
		imageLoader.displayImage(match.imageUrl, headerImage);
		titleText.setText(match.title);
		contentText.setText(match.content);
		// 初始化底部
		inviteButton  = (Button)headerView.findViewById(R.id.invite_team);
		shareButton   = (Button)headerView.findViewById(R.id.share);
		followButton  = (Button)headerView.findViewById(R.id.follow_match);
		inviteButton.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);
		followButton.setOnClickListener(clickListener);
		// The section buttons are found inside the header view, not the activity layout, and go
		// into the array in a fixed order.
		pageButtons = new View[] {headerView.findViewById(R.id.match_schedule), headerView.findViewById(R.id.match_videos),
				headerView.findViewById(R.id.match_reporters), headerView.findViewById(R.id.match_intro),
				headerView.findViewById(R.id.match_news)};
		// All five section buttons share clickListener with the invite, share and follow buttons.
		for (View pageButton : pageButtons) {
			pageButton.setOnClickListener(clickListener);
		}
		listView.addHeaderView(headerView);
		listView.setAdapter(adapter);
		
		// The loading message stays until the feeds reply arrives. page is still 1 here, so the
		// first page is requested.
		showLoading(R.string.msg_loading);
		app.services.match.getMatchFeeds(match.id, page, commentCallback);
		
	}

}
