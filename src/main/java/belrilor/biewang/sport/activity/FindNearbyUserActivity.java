/*
 * Lists users near the last known location. onInit sets up the list and its listeners, then
 * requests page pageIndex through refreshCallback. loadCallback handles the later pages. The
 * callbacks and listeners each get this activity, so they share listView, nearbyAdapter and
 * pageIndex with it.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ArticleAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

/**
 * Users near the current location, 20 a page; a row opens the user's profile.
 */
public class FindNearbyUserActivity extends BaseActivity {
	ProListView listView;
	ArticleAdapter nearbyAdapter;
	ImageLoader imageLoader;
	/**
	 * Page number sent with each request; it starts at 1, so the first load asks for page 1.
	 */
	int pageIndex = 1;
	ResponseCallback loadCallback = new FindNearbyUserLoadMoreCallback(this, this);
	private ResponseCallback refreshCallback = new FindNearbyUserRefreshCallback(this, this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.pro_list_activity);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_nearby_users);
		imageLoader = ImageLoader.getInstance(this);
		listView = (ProListView) findViewById(R.id.pro_list);
		nearbyAdapter = new ArticleAdapter(this, imageLoader, app.sessionManager.types.getTypes());
		listView.setHeaderEnabled(false);
		listView.setRefreshListener(new FindNearbyUserLoadListener(this));
		listView.setOnScrollListener(new FindNearbyUserScrollListener(this));
		listView.setOnItemClickListener(new FindNearbyUserItemClickListener(this));
		showLoading(R.string.loading);
		// Name, longitude and latitude come from three separate getLocation() calls, and the reply
		// goes to refreshCallback.
		app.services.user.nearUsers(app.getLocation().name, app.getLocation().longitude, app.getLocation().latitude,
				pageIndex, refreshCallback);
	}
}
