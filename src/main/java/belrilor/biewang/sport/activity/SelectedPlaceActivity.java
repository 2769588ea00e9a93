/*
 * Lists places under three filter buttons, each tied to a popup, and searches in one of four modes
 * chosen by a string. onInit wires the buttons, the list and an adapter built with the current
 * location, builds the three popups, and loads in the starting "near" mode. loadPlaces resets
 * pageNo to 1 and sends the request for the chosen mode. The static helpers let other classes in
 * the package store a category or sort choice, which the next loadPlaces reads, and start a load.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.HashMap;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PlaceAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.PlaceApi;
import belrilor.biewang.sport.request.PlaceListTask;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 场地选择
 */
public class SelectedPlaceActivity extends BaseActivity {

	Button nearButton;
	Button categoryButton;
	Button sortButton;

	private ImageLoader imageLoader;

	ProListView placeListView;
	PlaceAdapter placeAdapter;

	SortPopup nearFilter = new SortPopup(this);
	CategoryPopup categoryFilter = new CategoryPopup(this);
	DistancePopup districtFilter = new DistancePopup(this);

	/**
	 * This is the starting search mode. It is one of the four literals that loadPlaces tests.
	 */
	String searchType = "near";

	String categoryName = "所有分类";
	/**
	 * The sort mode is 1 for distance and 2 for popularity, as set by applySortMode. Paging starts
	 * at page 1.
	 */
	int sortMode = 1;
	int pageNo = 1;
	int radius = 3000;
	String districtName = "所有地区";

	private AdapterView.OnItemClickListener itemClickListener = new SelectedPlaceItemClickListener(this);

	private RefreshListener scrollListener = new SelectedPlacePagingListener(this);

	ResponseCallback nearCallback = new SelectedPlaceLoadMoreCallback(this, this);

	private ResponseCallback favoriteCallback = new SelectedPlaceRefreshCallback(this, this);

	private ResponseCallback recommendCallback = new SelectedPlaceReloadCallback(this, this);

	private View.OnClickListener clickListener = new SelectedPlaceClickListener(this);

	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_selected_places);
		setupActionBar();

		getActionBarView().addRightItem(new SearchPlaceAction(this));

		imageLoader = ImageLoader.getInstance(this);
		nearButton = (Button) findViewById(R.id.near_button);
		categoryButton = (Button) findViewById(R.id.category_button);
		sortButton = (Button) findViewById(R.id.sort_button);

		nearButton.setOnClickListener(clickListener);
		categoryButton.setOnClickListener(clickListener);
		sortButton.setOnClickListener(clickListener);

		placeListView = (ProListView) findViewById(R.id.item_list_view);

		// The header is turned off, while the footer keeps its default.
		placeListView.setHeaderEnabled(false);

		placeAdapter = new PlaceAdapter(this, imageLoader, app.getLocation().latitude, app.getLocation().longitude);

		placeListView.setOnItemClickListener(itemClickListener);
		placeListView.setRefreshListener(scrollListener);

		// All three popups are built before the first load. The first one uses an instance method
		// and the other two use static builders that take the popup.
		nearFilter.buildView();
		CategoryPopup.buildView(categoryFilter);
		DistancePopup.buildView(districtFilter);

		loadPlaces(searchType);
	}

	void loadPlaces(String type) {

		// Each call starts again at page 1, whatever mode was used before.
		pageNo = 1;

		// Each branch tests reference identity with ==, so callers must pass one of these same
		// string literals. Any other value matches no branch and loads nothing.
		if ("recommand" == type) {

			showLoading(R.string.data_loading);
			// Longitude comes before latitude here, while the adapter constructor takes latitude
			// first.
			app.services.place.recommendPlaces(app.getSelectedCity(), categoryName, app.getLocation().longitude,
					app.getLocation().latitude, sortMode, pageNo, recommendCallback);

		} else if ("favorite" == type) {

			showLoading(R.string.data_loading);
			PlaceApi placeApi = app.services.place;
			ResponseCallback callback = this.favoriteCallback;
			// The favourites mode builds its own request from a URL and an empty parameter map,
			// and it ignores category, sort and page.
			String url = PlaceApi.buildUrl("user/favorite-place/");
			HashMap map = new HashMap();
			new PlaceListTask(placeApi, url, map, callback).execute3();

		} else if ("near" == type) {

			showLoading(R.string.data_loading);
			// "near" searches by the city and radius. "district" uses the city and districtName
			// instead, with no radius.
			app.services.place.searchPlacesByLocation(app.getSelectedCity(), categoryName, radius,
					app.getLocation().longitude, app.getLocation().latitude, sortMode, pageNo, recommendCallback);

		} else if ("district" == type) {

			showLoading(R.string.data_loading);
			// "recommand", "near" and "district" all send their results to recommendCallback. Only
			// "favorite" uses favoriteCallback.
			app.services.place.searchPlacesByCity(app.getSelectedCity(), districtName, categoryName,
					app.getLocation().longitude, app.getLocation().latitude, sortMode, pageNo, recommendCallback);

		}
	}

	/**
	 * Other classes in the package call this wrapper to start a load in a given mode.
	 */
	static void requestPlaces(SelectedPlaceActivity activity, String type) {
		activity.loadPlaces(type);
	}

	/**
	 * This only updates the button label and the stored category. It does not load anything, so a
	 * caller must follow it with requestPlaces.
	 */
	static void applyCategory(SelectedPlaceActivity activity, String category) {
		activity.categoryButton.setText(category);
		activity.categoryName = category;
	}

	// 距离排序为1，热度排序为2
	static void applySortMode(SelectedPlaceActivity activity, String sortName) {
		activity.sortButton.setText(sortName);
		if ("距离".equals(sortName)) {
			activity.sortMode = 1;
		} else if ("热度".equals(sortName)) {
			activity.sortMode = 2;
		}
	}
}
