/*
 * Shows the people who liked one news item. onInit reads the item id from the "id" extra and
 * closes the screen when it is 0. Otherwise it builds a ListView backed by NewsAdapter2 and the
 * shared ImageLoader, shows a loading indicator and asks the news service for the likers. The
 * response goes to PeopleListLoadCallback, while the click and scroll listeners are attached to
 * the same list.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NewsAdapter2;
import belrilor.biewang.sport.com.ImageLoader;

public class NewsPeopleActivity extends BaseActivity {

	private ListView listView;
	NewsAdapter2 adapter;
	ImageLoader dataManager;
	int newsId;
	
	@Override
	protected final void onInit() {
		super.onInit();

		// A missing extra also yields 0, so both cases end the screen before any layout is set.
		newsId = getIntent().getIntExtra("id", 0);
		if (newsId == 0) {
			finish();
			return;
		}
		
		setContentView(R.layout.news_people);
		
		dataManager = ImageLoader.getInstance(this);
		
		listView = (ListView) findViewById(R.id.listview);
		adapter = new NewsAdapter2(this, dataManager);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		listView.setDivider(getResources().getDrawable(R.drawable.list_line_bg));
		listView.setFooterDividersEnabled(true);
		listView.setOnScrollListener(scrollListener);

		setupActionBar();
		
		getActionBarView().setTitle("赞的人");
		showLoading(R.string.context_loading);
		
		app.services.news.getNewsLikers(newsId, new PeopleListLoadCallback(this, this));
    }
	
	/**
	 * Created when the activity is constructed, so it already exists when onInit attaches it to
	 * the list.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new PeopleListItemClickListener(this);
	
	AbsListView.OnScrollListener scrollListener = new PeopleListScrollListener(this);
}
