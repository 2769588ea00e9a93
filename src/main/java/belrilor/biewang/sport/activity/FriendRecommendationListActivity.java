/*
 * Shows the friend recommendations kept in the local message database. onResume reloads them each
 * time the screen returns and then marks them read. A context-menu choice sets selectedPosition;
 * openProfile or the delete confirmation then act on that adapter index.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NotificationAdapter;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.widget.ProListView;

/**
 * Friend recommendations: the R01 rows of the local "message" table, newest first, marked read
 * when shown. A row opens the profile of the user who sent it (column fr); the context menu also
 * deletes it.
 */
public class FriendRecommendationListActivity extends BaseActivity {

	private ProListView listView;
	NotificationAdapter adapter;
	ImageLoader imageLoader;
	/** Adapter index of the chosen row; -1 for none (the list has one header row). */
	int selectedPosition = -1;
	/**
	 * Runs only after the user confirms the dialog opened from the delete menu item.
	 */
	private DialogInterface.OnClickListener deleteListener = new FriendRecommendationDeleteListener(this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_matchlist);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_friend_recommendation);
		imageLoader = ImageLoader.getInstance(app);
		listView = (ProListView) findViewById(R.id.activity_matchlist);
		adapter = new NotificationAdapter(this, imageLoader);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FriendRecommendationItemClickListener(this));
		listView.setOnScrollListener(new FriendRecommendationScrollListener(this));
		// Neither loading row is used, because every row comes from the database in one query with
		// no paging.
		listView.setFooterEnabled(false);
		listView.setHeaderEnabled(false);
		registerForContextMenu(listView);
	}

	/** Opens the profile of the user of the chosen row. */
	final void openProfile() {
		// Rejects -1, which is both "no row" and the header row (position 0 minus one).
		if (selectedPosition >= 0) {
			Report report = (Report) adapter.getItem(selectedPosition);
			// status, read from cursor column 1, is passed as the userId extra.
			startActivity(new Intent(this, UserProfileActivity.class).putExtra("userId", report.status));
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo info) {
		super.onCreateContextMenu(menu, v, info);
		// Item ids 1 and 2 must match the cases in onContextItemSelected.
		menu.add(0, 1, 0, getString(R.string.action_examine));
		menu.add(0, 2, 0, getString(R.string.action_delete));
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// Menu positions count the header row, so subtracting one gives the adapter index:
		// position 3 becomes item 2.
		selectedPosition = info.position - 1;
		switch (item.getItemId()) {
			case 1:
				openProfile();
				return true;
			case 2:
				// A long press on the header gives -1, so no dialog opens.
				if (selectedPosition >= 0) {
					DialogUtils.showConfirmDialog(this, getString(R.string.action_delete),
							getString(R.string.confirm_delete_message), deleteListener);
				}
				return true;
			default:
				return super.onContextItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		// Clearing first avoids duplicate rows, since onResume runs on every return to this
		// screen.
		super.onResume();
		adapter.clear();
		SQLiteDatabase db = LocalDataStore.openDatabase(this);
		// A null projection returns all columns, and the loop reads them by index, so the table's
		// column order decides which field gets each value.
		Cursor cursor = db.query("message", null, "type = 'R01' AND ta = ?",
				new String[] { String.valueOf(app.userProfile.id.intValue()) }, null, null, "id DESC");
		List<Report> items = new ArrayList<Report>();
		while (cursor.moveToNext()) {
			Report msg = new Report();
			msg.id = cursor.getInt(0);
			msg.status = cursor.getInt(1);
			msg.type = cursor.getInt(2);
			msg.parseJson(cursor.getString(3));
			msg.createdAt = DateUtil.parseDate(cursor.getString(4));
			msg.title = cursor.getString(5);
			msg.rank = cursor.getInt(6);
			items.add(msg);
		}
		cursor.close();
		// Uses the same user and type filter as the query, so the rows just listed become read.
		db.execSQL("UPDATE message SET flag = 1 WHERE ta = ? AND type = 'R01'",
				new String[] { String.valueOf(app.userProfile.id.intValue()) });
		db.close();
		adapter.addItems(items);
	}
}
