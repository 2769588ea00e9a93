/*
 * Lists places of one type in the selected city. The type comes from the "type" extra, and a
 * missing or empty value closes the screen. Coordinates come from the app location when there is
 * one and otherwise stay 0.0. They go to the PlaceAdapter and to searchPlacesByCity, which is
 * called with the default area, sortType 1 and page 1. The first response goes to loadCallback;
 * placeCallback is a second callback of another class, kept alongside it.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PlaceAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class PlaceListActivity extends BaseActivity {

	ProListView listView;

	PlaceAdapter adapter;

	// 场馆类型
	String typeFilter = "";

	// 场馆的排序类型，默认1
	int sortType = 1;

	String defaultArea = "所有地区";

	/**
	 * The first request sends page 1.
	 */
	int page = 1;

	ImageLoader dataManager;

	TextView areaText;

	double longitude, latitude;

	@Override
	protected final void onInit() {
		super.onInit();

		typeFilter = getIntent().getStringExtra("type");
		if (TextUtils.isEmpty(typeFilter)) {
			finish();
			return;
		}

		setContentView(R.layout.place_list);

		setupActionBar();

		getActionBarView().setTitle(String.format(getString(R.string.place_type_sport), typeFilter));

		dataManager = ImageLoader.getInstance(this);

		// Without a location, both coordinates keep their default 0.0, and the adapter and the
		// search receive those zeros.
		if (app.getLocation() != null) {
			longitude = app.getLocation().longitude;
			latitude = app.getLocation().latitude;
		}

		// The adapter takes latitude before longitude, while the search call below takes longitude
		// first.
		adapter = new PlaceAdapter(this, dataManager, latitude, longitude);

		areaText = (TextView) findViewById(R.id.txt_select_area);

		listView = (ProListView) findViewById(R.id.listview);

		listView.setHeaderEnabled(false);
		listView.setOnItemClickListener(itemClickListener);
		listView.setRefreshListener(refreshListener);
		listView.setOnScrollListener(scrollListener);

		showLoading(R.string.context_loading);

		// 加载数据，列表第一页
		app.services.place.searchPlacesByCity(app.getSelectedCity(), defaultArea, typeFilter, longitude, latitude, sortType, page,
				loadCallback);
	}

	AbsListView.OnScrollListener scrollListener = new PlaceListScrollListener(this);

	private ResponseCallback loadCallback = new PlaceListCallback(this, this);

	// 列表项点击处理方法
	private AdapterView.OnItemClickListener itemClickListener = new PlaceListItemClickListener(this);

	// 加载更多处理方法
	private RefreshListener refreshListener = new PlaceListLoadListener(this);
	
	ResponseCallback placeCallback = new PlaceListCallback2(this, this);
}
