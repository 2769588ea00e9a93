/*
 * Shows a paged list of videos for one match activity, whose id comes from the launching intent.
 * The listener and callback objects are built from this activity as field initializers. onInit
 * wires them to the list, shows a loading indicator and sends the first page request with the
 * loader callback.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.VideoAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MatchVideosActivity extends BaseActivity {

	/**
	 * Read from the intent extra "id". 0 means the extra was missing, and onInit then closes the
	 * screen before any layout is set.
	 */
	int activityId;
	/**
	 * Page number passed to listMatchVideos. The first request sends 1.
	 */
	int page=1;
	ProListView listView;
	ImageLoader userManager;
	VideoAdapter adapter;
	AbsListView.OnScrollListener scrollListener=
            new VideoScrollListener(this);
    private AdapterView.OnItemClickListener itemClickListener=
            new VideoItemClickListener(this);
    private ResponseCallback loader=
            new MatchVideosLoadCallback(this,this);
    private RefreshListener refreshListener=
            new MatchVideosPagingListener(this);
    ResponseCallback loadMoreListener=
            new MatchVideosRefreshCallback(this,this);
	@Override
	protected final void onInit() {
		activityId=getIntent().getIntExtra("id",0);
		if(activityId==0){
			finish();
			return;
		}
		setContentView(R.layout.activity_matchlist);
		setupActionBar();
		getActionBarView().setTitle("精彩视频");
		userManager=ImageLoader.getInstance(this);
		listView=(ProListView) findViewById(R.id.activity_matchlist);
		adapter=new VideoAdapter(this,userManager);
		
		listView.setOnItemClickListener(itemClickListener);
		listView.setHeaderEnabled(false);
		listView.setRefreshListener(refreshListener);
		listView.setOnScrollListener(scrollListener);
		showLoading(R.string.progress_loading);
		// Needs app.services from the base activity. The reply arrives through the loader
		// callback, not here.
		app.services.match.listMatchVideos(activityId,page,loader);
		
	}

}
