/*
 * Two-pane relationship screen: the left list shows categories and the right list shows the
 * contacts of the selected one. When app.contactList is null, onResume requests the relationship
 * data and shows progress, with the reply going to infoCallback; otherwise it fills both adapters
 * from that list. currentRelation survives resumes and starts on the first category. The tab,
 * user, scroll and action listeners are separate classes holding this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.InfoListAdapter;
import belrilor.biewang.sport.adapter.TabAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.MyActionBar;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.TextAction;

/**
 * 关系页面activity
 */
public class RelationshipActivity extends BaseActivity {
	private ListView listView;
	private ProListView proList;
	TabAdapter leftAdapter;
	InfoListAdapter rightAdapter;
	Category currentRelation;
	private TypeSelection typeSelection;
	ImageLoader imageLoader;
	private TextAction managerAction;

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_relationship);
		setupActionBar();

		imageLoader = ImageLoader.getInstance(app);

		managerAction = new RelationshipManagerAction(this, getApplication().getString(R.string.rs_manager_text));

		MyActionBar bar = getActionBarView();
		bar.setTitle(R.string.rs_title);
		// Existing items are cleared first, so the bar ends with exactly these two actions.
		bar.clearRightItems();
		bar.addRightItem(managerAction);
		bar.addRightItem(new FriendsHubAction(this, getString(R.string.title_friends)));

		// The type selection comes from the session and is handed to the right adapter.
		typeSelection = app.sessionManager.types.getTypes();

		listView = (ListView) findViewById(R.id.left_list_view);
		proList = (ProListView) findViewById(R.id.right_list_view);
		leftAdapter = new TabAdapter(this);
		listView.setAdapter(leftAdapter);
		rightAdapter = new InfoListAdapter(this, imageLoader, typeSelection);
		proList.setFooterEnabled(false);
		proList.setHeaderEnabled(false);
		// The right list has no paging header or footer, so it shows only what setItems gives it.
		proList.setAdapter(rightAdapter);

		proList.setFooterDividersEnabled(false);
		listView.setOnItemClickListener(itemClickListener);
		proList.setOnItemClickListener(userClickListener);
		proList.setOnScrollListener(scrollListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		// With no contact data the adapters are not touched here, and the reply goes to
		// infoCallback.
		if (app.contactList == null) {
			getActionBarView().showProgress();
			app.services.relationship.getRelationships(infoCallback);
		} else {
			leftAdapter.setItems(app.contactList.categories);

			if (currentRelation == null) {
				// A default, the first category, is picked only while currentRelation is null;
				// later resumes keep whatever it holds.
				currentRelation = (Category) leftAdapter.getItem(0);
			}
			// The selection is kept if its id is still in categoriesById or is -1. Otherwise it
			// falls back to id 0, e.g. a selected id 7 that is no longer there selects id 0.
			if (app.contactList.categoriesById.containsKey(currentRelation.id) || currentRelation.id == -1) {
				leftAdapter.setSelectedId(currentRelation.id);
				rightAdapter.setItems(app.contactList.findItemsByType(currentRelation.id));
			} else {
				leftAdapter.setSelectedId(0);
				rightAdapter.setItems(app.contactList.findItemsByType(0));
			}
		}
	}

	AbsListView.OnScrollListener scrollListener = new RelationshipScrollListener(this);
	private ResponseCallback infoCallback = new RelationshipInfoCallback(this, this);
	private AdapterView.OnItemClickListener itemClickListener = new RelationshipItemClickListener(this);
	private AdapterView.OnItemClickListener userClickListener = new RelationshipUserClickListener(this);
}
