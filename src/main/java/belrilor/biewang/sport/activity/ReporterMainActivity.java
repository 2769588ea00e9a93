/*
 * Shows a list of posts for one id passed in the intent, with a title item in the action bar and a
 * full-window popup menu of share, call, message and cancel buttons. onInit reads the id, builds
 * the list listeners and the popup, then calls loadReporters, which clears the adapter and asks
 * the news service for the posts, with the response going to reporterLoadCallback. The listener
 * and callback objects are separate classes built with this activity, and they reach its
 * package-private fields. onActivityResult either reloads everything or replaces a single post
 * returned by another screen.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TeamAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;
import belrilor.biewang.sport.widget.TextAction;

/**
 * 精彩瞬间
 */
public class ReporterMainActivity extends BaseActivity {

	ProListView listView;

	TeamAdapter adapter;

	int reporterId;

	Button shareButton;
	Button callButton;
	Button messageButton;
	Button cancelButton;
	PopupWindow popupWindow;
	View popupView;

	ImageLoader dataStore;

	/**
	 * These listener and callback fields are set up when the object is constructed, so they
	 * already exist when onInit hands them to views.
	 */
	AbsListView.OnScrollListener scrollListener = new ReporterMainScrollListener(this);

	private ResponseCallback reporterLoadCallback = new ReporterMainListCallback(this, this);

	private AdapterView.OnItemClickListener itemClickListener = new ReporterMainItemClickListener(this);

	private RefreshListener refreshListener = new ReporterMainPagingListener(this);

	ResponseCallback followCallback = new ReporterMainRefreshCallback(this, this);

	ResponseCallback unfollowCallback = new ReporterMainLoadMoreCallback(this, this);

	private TextAction titleView;

	@Override
	protected final void onInit() {
		super.onInit();

		// When the "id" extra is absent, getIntExtra returns the default 0.
		reporterId = getIntent().getIntExtra("id", 0);

		// An id of 0 ends the activity before any layout is set. The return keeps the rest of the
		// setup from running on a finishing activity.
		if (reporterId == 0) {
			finish();
			return;
		}

		setContentView(R.layout.activity_reporter_main);

		setupActionBar();

		dataStore = ImageLoader.getInstance(this);

		titleView = new ReporterMainPopupAction(this, "我是记者");
		getActionBarView().setTitle("精彩瞬间");
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(titleView);
		listView = (ProListView) findViewById(R.id.item_list_view);

		adapter = new TeamAdapter(this, dataStore);

		listView.setOnItemClickListener(itemClickListener);
		listView.setRefreshListener(refreshListener);
		listView.setOnScrollListener(scrollListener);

		View view = View.inflate(this, R.layout.popup_reporter_menu, null);

		shareButton = (Button) view.findViewById(R.id.share_button);
		callButton = (Button) view.findViewById(R.id.call_button);
		messageButton = (Button) view.findViewById(R.id.message_button);
		cancelButton = (Button) view.findViewById(R.id.cancel_button);
		shareButton.setOnClickListener(clickListener);
		callButton.setOnClickListener(clickListener);
		messageButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);

		// The menu covers the whole window. The last argument makes the popup focusable, so it takes
		// touches and key presses.
		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		// The colour 0xb0000000 is black with alpha 0xb0 (176 of 255), which dims the screen
		// behind the menu.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));

		// The background layout shares the buttons' listener, so a tap outside the buttons also
		// reaches the menu listener.
		popupView = view.findViewById(R.id.popup_layout);
		popupView.setOnClickListener(clickListener);

		loadReporters();
	}

	/**
	 * Although it is declared after onInit, this is an instance field, so it is set during
	 * construction and is not null when the buttons receive it.
	 */
	private View.OnClickListener clickListener = new ReporterMainMenuClickListener(this);

	private void loadReporters() {
		showLoading(R.string.data_loading);
		// The adapter is cleared before the query, so the response fills an empty list and does
		// not add to old rows.
		adapter.clear();
		app.services.news.queryMatchReporters(0, reporterId, Direction.Before, reporterLoadCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A RESULT_OK with request code 3076 or 3075 reloads the whole list from the start.
		if(resultCode == Activity.RESULT_OK) {
			if(requestCode == 3076 || requestCode == 3075) {
				loadReporters();
			}
		} else if(resultCode == 3841) {
			// Result code 3841 with request code 3104 carries one Post under "instance". data and
			// its extras must be non-null here, and the value must be a Post or the cast throws.
			if(requestCode == 3104) {
				// 将整个数据传回主界面
				Post post = (Post) data.getExtras().get("instance");
				adapter.updateItem(post);
				// After the single item is replaced, notifyDataSetChanged makes the list redraw.
				adapter.notifyDataSetChanged();
			}
		}
	}
}
