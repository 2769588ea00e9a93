/*
 * Lists places for signing in, built around the app's current location. onInit sets up a
 * ProListView with its header enabled and a PlaceAdapter, then requests the first page of places
 * for the location's name and coordinates. The request passes the fixed category string and the
 * constants 2000 and 1 as written. The first response goes to loadCallback. The item click
 * listener, the refresh listener and signCallback are each built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PlaceAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class NewsSignActivity extends BaseActivity {

	ProListView listView;
	PlaceAdapter adapter;
	int page = 1;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		setContentView(R.layout.place_list);

		getActionBarView().setTitle(R.string.sign);

		setupActionBar();
		
		listView = (ProListView) findViewById(R.id.listview);
		
		// Rows with a photo load it through the image loader.
		adapter = new PlaceAdapter(this, ImageLoader.getInstance(this), 0, 0);

		// The adapter was built with 0, 0 and gets the real coordinates here, before any rows
		// load. This needs a non-null app location, which is read without a check.
		adapter.setLocation(app.getLocation().latitude, app.getLocation().longitude);
		
		listView.setHeaderEnabled(true);
		listView.setRefreshListener(refreshListener);
		listView.setOnItemClickListener(itemClickListener);
		
		showLoading(R.string.context_loading);
		
		// 加载数据，列表第一页
		app.services.place.searchPlacesByLocation(app.getLocation().name, "所有分类", 2000, app.getLocation().longitude, app.getLocation().latitude, 1, page, loadCallback);
    }

	private ResponseCallback loadCallback = new SignFirstPageCallback(this, this);
	
	// 列表项点击处理方法
	private AdapterView.OnItemClickListener itemClickListener = new PlaceItemClickListener(this);

	// 加载更多处理方法
	private RefreshListener refreshListener = new SignPullListener(this);

	ResponseCallback signCallback = new SignNextPageCallback(this, this);
}
