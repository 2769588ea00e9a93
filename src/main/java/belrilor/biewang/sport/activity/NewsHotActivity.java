/*
 * Lists hot news in a sectioned adapter sized to the screen width. onInit requests the first batch
 * with id 0 and Direction.Before through the loader callback. When a screen started with
 * requestCode 1 returns, RESULT_OK reloads the list through loadMoreListener, and result code 3841
 * replaces one post in place.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.OnIdSelectListener;
import belrilor.biewang.sport.adapter.SectionAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.SeriesList;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class NewsHotActivity extends BaseActivity {
	/**
	 * Compared with the incoming request code in onActivityResult. Results for any other request
	 * code are ignored.
	 */
	static int requestCode=1;
	ProListView listView;
	SectionAdapter adapter;
	private ImageLoader userManager;

    private OnIdSelectListener itemListener=
            new NewsHotItemClickListener(this);
    private ResponseCallback loader=
    		new HotNewsFirstPageCallback(this, this);
    private RefreshListener refreshListener=
    		new HotNewsLoadMoreListener(this);
    ResponseCallback loadMoreListener=
            new HotNewsRefreshCallback(this, this);
    ResponseCallback reloader=
            new HotNewsLoadMoreCallback(this, this);
    
    static SeriesList createNewsList(List list){
    	return new SeriesList(list);
    }
    
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_matchlist);
		getActionBarView().setTitle(R.string.title_news_hot);
		setupActionBar();
		
		listView=(ProListView) findViewById(R.id.activity_matchlist);
		
		userManager=ImageLoader.getInstance(this);
		
		int screenWidth=super.metrics.widthPixels;
		// The adapter gets the screen width and itemListener, which receives the id of a tapped
		// news item.
		adapter=new SectionAdapter(this,screenWidth,userManager,itemListener);
		listView.setRefreshListener(refreshListener);
		listView.setFooterEnabled(false);
		showLoading(R.string.progress_loading);
		
		app.services.news.getHotNews(0,Direction.Before,loader);
	}
	@Override
	protected void onActivityResult(final int requestCode,
		final int resultCode,final Intent data) {
		// RESULT_OK reloads from id 0 with loadMoreListener. 3841 reads the returned Post from the
		// extra "instance", swaps it into the adapter and redraws the list, so in that case data
		// must carry extras. Any other result code does nothing.
		if(resultCode==RESULT_OK){
			if(requestCode==NewsHotActivity.requestCode){
				app.services.news.getHotNews(0,Direction.Before,loadMoreListener);
			}
		}else if(resultCode==3841){
			if(requestCode==NewsHotActivity.requestCode){
				Post post=(Post) data.getExtras().get("instance");
				adapter.replaceGame(post);
				adapter.notifyDataSetChanged();
			}
		}
	}

}
