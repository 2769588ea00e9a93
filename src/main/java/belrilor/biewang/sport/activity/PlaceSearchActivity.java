/*
 * Searches places in the selected city by keyword. onInit only wires the views, the adapter and
 * the listeners, so no request is sent until search() runs. search() shows a loading indicator and
 * asks the place service with the current keyword and page, sending the answer to searchCallback.
 * It reads keyword and page as they stand, so they must be set first; a null keyword is passed
 * straight to the service. loadCallback is a second callback kept alongside searchCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PlaceAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class PlaceSearchActivity extends BaseActivity {
	
	ProListView listView;
	private ImageButton searchButton;
	EditText searchEdit;
	
	PlaceAdapter adapter;
	int page = 1;
	
	String keyword;
	private ImageLoader dataManager;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		setContentView(R.layout.place_search);
		
		setupActionBar();
		
		dataManager = ImageLoader.getInstance(this);
		
		searchEdit = (EditText) findViewById(R.id.content);
		
		// In this layout, the search button is found under the btn_time id.
		searchButton = (ImageButton) findViewById(R.id.btn_time);
		
		// Needs a non-null app location, whose coordinates are read without a check.
		adapter = new PlaceAdapter(this, dataManager, app.getLocation().latitude, app.getLocation().longitude);
		
		listView = (ProListView) findViewById(R.id.listview);
		listView.setHeaderEnabled(false);
		listView.setRefreshListener(refreshListener);
		searchButton.setOnClickListener(searchClickListener);
		listView.setOnItemClickListener(itemClickListener);
		
    }
	
	/**
	 * 按关键字搜索场馆
	 */
	void search() {
		showLoading(R.string.context_loading);
		app.services.place.searchPlacesByKeyword(app.getSelectedCity(), keyword, page, searchCallback);
	}

	private View.OnClickListener searchClickListener = new PlaceSearchClickListener(this);
	
	// 列表项点击处理方法
	private AdapterView.OnItemClickListener itemClickListener = new PlaceSearchItemClickListener(this);

	ResponseCallback searchCallback = new PlaceSearchCallback(this, this);
	
	/**
	 * 加载更多处理方法
	 */
	private RefreshListener refreshListener = new PlaceSearchRefreshListener(this);
	
	ResponseCallback loadCallback = new PlaceSearchMoreCallback(this, this);
}
