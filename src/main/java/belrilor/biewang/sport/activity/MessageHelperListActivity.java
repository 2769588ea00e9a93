/*
 * Shows the logged-in user's stored notification messages from the local SQLite table "message",
 * leaving out type R01. A long-press context menu opens a matching detail screen or asks to delete
 * a row. onResume rebuilds the list from the database each time and then marks those same rows as
 * read by setting flag to 1. The menu stores the pressed row in selectedPosition, which
 * openSelectedItem and the delete dialog then work from. Back, whether from the action bar or the
 * hardware key, leads to DefaultMainActivity.
 */
package belrilor.biewang.sport.activity;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.NotificationAdapter;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.data.MessageDao;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.widget.ProListView;

public class MessageHelperListActivity extends BaseActivity {

	private ProListView listView;
	NotificationAdapter adapter;
	ImageLoader userManager;
	AbsListView.OnScrollListener scrollListener=
			new MessageHelperScrollListener(this);
	private AdapterView.OnItemClickListener itemClickListener=
			new MessageHelperItemClickListener(this);
	private DialogInterface.OnClickListener deleteListener=
			new MessageHelperDeleteClickListener(this);
	/**
	 * Picks the target by the report's title code. P01 or P02 opens PlaceDetailActivity only when
	 * the extras flag is 2. I01 passes the whole report to ActivityInvitationConfirmActivity. N01
	 * opens NewsDetailActivity with the extras id. N02 or any other code leaves intent null, so
	 * nothing starts.
	 */
	final void openSelectedItem(){
		// -1 means no row is selected. A header-adjusted position below 0 is skipped the same way.
		if(selectedPosition>=0){
			Report rpt=(Report) adapter.getItem(selectedPosition);
			Intent intent=null;
			if("P01".equals(rpt.title)||"P02".equals(rpt.title)){
				Integer flag=(Integer) rpt.extras.get("flag");
				if(flag==2){
					int msgId=(Integer) rpt.extras.get("id");
					intent=new Intent(getBaseContext(),PlaceDetailActivity.class);
					intent.putExtra("id", msgId);
				}
			}else if("I01".equals(rpt.title)){
				//活动邀请
				intent=new Intent(getBaseContext(),ActivityInvitationConfirmActivity.class);
				intent.putExtra("instance", rpt);
			}else if("N01".equals(rpt.title)){
				//资讯相关
				Integer id=(Integer) rpt.extras.get("id");
				intent=new Intent(getBaseContext(),NewsDetailActivity.class);
				intent.putExtra("id", id);
			}else if("N02".equals(rpt.title)){
				//不跳转
			}
			if(intent!=null){
				startActivity(intent);
			}
		}
	}
	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_matchlist);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_message_helper);
		userManager=ImageLoader.getInstance(app);
		listView=(ProListView) findViewById(R.id.activity_matchlist);
		adapter=new NotificationAdapter(this,userManager);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(itemClickListener);
		listView.setFooterEnabled(false);
		listView.setHeaderEnabled(false);
		// Makes a long press on the list show the menu built in onCreateContextMenu.
		registerForContextMenu(listView);
		listView.setOnScrollListener(scrollListener);
	}
    @Override
    public final void onBackAction(){
    	Intent homeIntent=new Intent(app,DefaultMainActivity.class);
    	ActivityManager activityManager=
    			(ActivityManager) app.getSystemService(ACTIVITY_SERVICE);
    	// getRunningTasks(1) returns only the top task. If that task's root is
    	// DefaultMainActivity, finishing this screen is enough to go back to it.
    	List<ActivityManager.RunningTaskInfo> tasks=activityManager.getRunningTasks(1);
    	if(tasks.size()>0&&tasks.get(0).baseActivity.equals(homeIntent.getComponent())){
    		finish();
    	}else{
			// Otherwise the home screen is started with launcher set to true before this one
			// finishes, so back lands on the home screen.
			startActivity(new Intent(this,DefaultMainActivity.class).putExtra("launcher", true));
	    	finish();
    	}
    }
    /**
     * 覆盖物理实体键盘返回键事件
     */
    @Override
    public void onBackPressed(){
    	onBackAction();
    }
	/**
	 * 长按选中的列表位置
	 */
	int selectedPosition=-1;
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info=
			(AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		//注意，因为列表中有一个Header视图，所以这里要减去1
		selectedPosition=info.position-1;
		switch(item.getItemId()){
		case 1:
			//用户选择了查看的选项
			openSelectedItem();
			return true;
		case 2:
			//用户选择了删除
			if(selectedPosition>=0){
				// Deletion waits for the user to confirm. selectedPosition, set above, stays in
				// the field while the dialog is open.
				DialogUtils.showConfirmDialog(this,getString(R.string.action_delete),
						getString(R.string.confirm_delete_message),
						deleteListener);
			}
			return true;
		}
		return super.onContextItemSelected(item);
	}
    @Override
    public void onCreateContextMenu(ContextMenu cmenu, View v, ContextMenu.ContextMenuInfo info){
    	super.onCreateContextMenu(cmenu, v, info);
    	// Item ids 1 and 2 are the cases handled in onContextItemSelected: 1 views, 2 deletes.
    	cmenu.add(0,1,0,getString(R.string.action_examine));
    	cmenu.add(0,2,0,getString(R.string.action_delete));
    }
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing first makes each resume rebuild the list instead of adding the same rows again.
		adapter.clear();
		//从数据库查询
		SQLiteDatabase db=LocalDataStore.openDatabase(this);
		Cursor cursor=null;
		List<Report> items=new ArrayList<Report>();
		int memberId=app.userProfile.id;
		// Selects rows whose ta is the current user id, newest id first. R01 rows are left out
		// here and in the update below.
		cursor=db.query("message", null,
				"ta = ? AND type != 'R01'",new String[]{String.valueOf(memberId)}, null, null, "id DESC");
    	
    	while(cursor.moveToNext()){
    		Report msg=new Report();
    		// The query passes null for columns, so all columns are returned. Reading by index 0
    		// to 6 therefore depends on the table's column order.
    		msg.id=(Integer) cursor.getInt(0);
    		msg.status=cursor.getInt(1);
    		msg.type=cursor.getInt(2);
    		String content=cursor.getString(3);
    		msg.parseJson(content);
    		msg.createdAt=DateUtil.parseDate(cursor.getString(4));
    		msg.title=cursor.getString(5);
    		msg.rank=cursor.getInt(6);
    		items.add(msg);
    	}
    	cursor.close();
		//标记所有为已读
		MessageDao messageDao=app.dbHelper.messageDao;
		// Runs after the rows are read and uses the same where clause, so exactly the listed rows
		// are marked read.
		db.execSQL("UPDATE message SET flag = 1 WHERE ta = ? AND type != 'R01'"
				,new String[]{String.valueOf(app.userProfile.id.intValue())});

		db.close();
		adapter.addItems(items);
		db.close();
	}
}
