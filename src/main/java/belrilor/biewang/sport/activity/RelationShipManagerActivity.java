/*
 * Lists the user's relationship categories from app.contactList, with a delete button on each row
 * and an add action in the action bar. Deletion passes through a click listener, a confirmation
 * dialog listener and a response callback, all separate classes holding this activity.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.view.View;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.RelationShipAdapter;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

/**
 * 关系列表管理类
 */
public class RelationShipManagerActivity extends BaseActivity {
	RelationShipAdapter relationAdapter;
	private ProListView relationList;
	/**
	 * Static, so one value is shared by every instance of this screen and outlives it.
	 */
	static Category currentRelation;
	private View.OnClickListener deleteClickListener = new RelationShipDeleteClickListener(this);

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_chat_list);
		setupActionBar();

		getActionBarView().setTitle(R.string.rs_manager_title);

		getActionBarView().addRightItem(new RelationShipAddAction(this));

		relationAdapter = new RelationShipAdapter(getBaseContext(), deleteClickListener);
		// Reads app.contactList directly, so it must be non-null when this screen opens.
		relationAdapter.addItems(app.contactList.categories);

		relationList = (ProListView) findViewById(R.id.left_list_view);
		// Header and footer are switched off, so the list shows only what the adapter holds.
		relationList.setFooterEnabled(false);
		relationList.setHeaderEnabled(false);
		relationList.setFooterDividersEnabled(false);
		relationList.setAdapter(relationAdapter);
	}

	DialogInterface.OnClickListener dialogClickListener = new RelationShipDeleteConfirmListener(this);

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this page, including right after onInit, and reads the shared
		// app.contactList.categories.
		relationAdapter.addItems(app.contactList.categories);

	}

	ResponseCallback deleteCallback = new RelationShipDeleteCallback(this, this);
}
