/*
 * Chat screen between the signed-in user and one friend, backed by a local SQLite store. onInit
 * checks both ids, then takes the friend's name and avatar URL from the local user table, or else
 * fetches them from the server. It then wires the list and the send button and sends an empty
 * message 19 to handler. loadHistory and addMessage read and write the same conversation table and
 * apply the same swap between a row's two id columns and a Report's status and type. Back
 * navigation, from the toolbar or the hardware key, goes through onBackAction.
 */
package belrilor.biewang.sport.activity;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.BitmapItemAdapter;
import belrilor.biewang.sport.adapter.OnItemSelectListener;
import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.model.NamedBase;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.model.UserProfile;

import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;

public class UserConversationListActivity extends BaseActivity
{
    private int friendId;
    private int mineId;

    private ListView listView;
    private EditText inputView;
    private Button sendButton;
    private View emptyView;
    private TextView nameView;
    private TextView subtitleView;

    int unreadCount;
    int selectedPosition = -1;
    NamedBase friend;
    UserProfile conversationInfo;
    BitmapItemAdapter adapter;
    
    private View.OnClickListener sendClickListener = new ConversationListClickListener(this);
    private OnItemSelectListener messageCallback = new OpenUserProfileListener(this);
    private ResponseCallback friendCallback = new ConversationDataCallback(this, this);
    Handler handler = new ConversationListHandler(this);
    Runnable refreshTask = new ConversationRefreshTask(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new ConversationLongClickListener(this);
    DialogInterface.OnClickListener firstDialogListener = new ConversationDeleteConfirmListener(this);
    private DialogInterface.OnClickListener secondDialogListener = new ConversationDialogCancelListener(this);
    
    @Override protected final void onInit()
    {
        super.onInit();

        // view
        setContentView(R.layout.conversation_list_activity);
        setupActionBar();

        // check existance
        mineId = getIntent().getIntExtra("mine_id", 0);
        friendId = getIntent().getIntExtra("friend_id", 0);
        // Both extras default to 0, so 0 stands for missing; if either one is missing, the screen
        // closes.
        if (mineId == 0 || friendId == 0) {
            finish();
            return;
        }

        // views
        sendButton = (Button) findViewById(R.id.input_button);
        inputView = (EditText) findViewById(R.id.input_edit);
        emptyView = (LinearLayout) findViewById(R.id.empty_layout);
        nameView = (TextView) findViewById(R.id.friendNameView);
        subtitleView = (TextView) findViewById(R.id.subtitleView);

        adapter = new BitmapItemAdapter(app, mineId, friendId, messageCallback);

        Cursor c;
        // The database is opened only for this lookup and closed again right after; loadHistory
        // and addMessage each open their own connection.
        SQLiteDatabase db = LocalDataStore.openDatabase(this);
        String sql = "id = ?";
        String[] args = new String[] { String.valueOf(friendId) };
        c = db.query("user", null, sql, args, null, null, null);
        // The user row is read by position: columns 0, 1 and 2 fill id, name and description, and
        // description is later used as the friend's image URL. If no row is found, friend stays
        // null.
        if (c.moveToFirst())
        {
            friend = new NamedBase();
            friend.id = c.getInt(0);
            friend.name = c.getString(1);
            friend.description = c.getString(2);
        }
        c.close();
        db.close();

        // A locally known friend sets the title and both avatar URLs at once; otherwise the user
        // is fetched and friendCallback handles the answer.
        if (friend != null)
        {
            getActionBarView().setTitle(friend.name);
            adapter.setImageUrls(app.userProfile.description, friend.description);
        }
        else app.services.user.getUser(friendId, friendCallback);

        listView = (ListView) findViewById(R.id.pro_list);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(itemLongClickListener);
        sendButton.setOnClickListener(sendClickListener);
        handler.sendEmptyMessage(19);
    }

    /**
     * Loads the stored thread for mineId and friendId in id order, adds each message to the
     * adapter, marks the whole thread read and scrolls to the newest message.
     */
    public final void loadHistory()
    {
        // query data
        Cursor c;
        SQLiteDatabase db = LocalDataStore.openDatabase(app);
        
        String sql = "user_id = ? AND thread_id = ?";
        String[] args = new String[] { String.valueOf(mineId), String.valueOf(friendId) };
        c = db.query("conversation", null, sql, args, null, null, "id");

        ArrayList<Report> list = new ArrayList<Report>();
        Report report;
        while (c.moveToNext())
        {
            report = new Report();
            report.id = c.getInt(0);
            report.count = c.getInt(3);
            // Column 3 is the message type. For type 1, columns 1 and 2 go to status and type in
            // that order; for type 0 they are swapped, in the same way addMessage swaps the two
            // fields for type 0. A row with 5 and 9 in those columns gives status 5 and type 9 as
            // type 1, or status 9 and type 5 as type 0. Any other type skips the row.
            if (report.count == 1)
            {
                report.status = c.getInt(1);
                report.type = c.getInt(2);
            }
            else if (report.count == 0)
            {
                report.status = c.getInt(2);
                report.type = c.getInt(1);
            }
            else continue;
            report.extras.put("text", c.getString(4));
            report.createdAt = DateUtil.parseDate(c.getString(5));
            report.rank = c.getInt(6);
            // Each loaded row gets title "C01", and its text is stored in extras under "text", the
            // key that addMessage reads when saving.
            report.title = "C01";
            list.add(report);
        }
        c.close();
        
        // load data into the list view, all loaded messages get a flag of 1
        for (Report r : list)
        {
            // rank is forced to 1 for display even when the stored flag was 0, matching the update
            // below that marks every row of the thread read.
            r.rank = 1;
            adapter.add(r);
        }

        // mark messages read
        db.execSQL("UPDATE conversation SET flag = ? WHERE user_id = ? AND thread_id = ?",
                new String[] { String.valueOf(1), String.valueOf(mineId), String.valueOf(friendId) });
        // The update covers the whole thread, not only the rows just shown, so later loads find
        // every message flagged 1.
        db.close();

        // move to the bottom
        int count = adapter.getCount();
        // With no messages there is nothing to select; otherwise the last row, the newest by id,
        // is brought into view.
        if (count > 0) listView.setSelection(count - 1);
        db.close();
    }

    /**
     * The new-message check of the polling task. No source of new messages exists, so there is
     * nothing to check.
     */
    static void checkNewMessages()
    {
    }

    /**
     * Shows a message and stores it in the conversation table with flag 1. For type 1, status is
     * saved as user_id and type as thread_id; for type 0 the two are swapped. A message of any
     * other type is still shown but not saved.
     */
    public final void addMessage(Report msg)
    {
        adapter.add(msg);
        msg.rank = 1;
        
        SQLiteDatabase db = LocalDataStore.openDatabase(app);
        ContentValues cv;

        // save to sqlite
        if (msg.count == 1)
        {
            cv = new ContentValues();
            cv.put("user_id", msg.status);
            cv.put("thread_id", msg.type);
            cv.put("type", msg.count);
            cv.put("content", (String) msg.extras.get("text"));
            // The time is stored as text via formatDateSeconds; loadHistory turns it back into a
            // date with parseDate.
            cv.put("time", DateUtil.formatDateSeconds(msg.createdAt));
            cv.put("flag", msg.rank);
        }
        else if (msg.count == 0)
        {
            cv = new ContentValues();
            cv.put("user_id", msg.type);
            cv.put("thread_id", msg.status);
            cv.put("type", msg.count);
            cv.put("content", (String) msg.extras.get("text"));
            cv.put("time", DateUtil.formatDateSeconds(msg.createdAt));
            cv.put("flag", msg.rank);
        }
        else cv = null;
        if (cv != null) db.insert("conversation", null, cv);
        db.close();
    }

    @Override public final void onBackAction()
    {
        // getRunningTasks(1) returns only the front task. When that task's base activity is the
        // main screen, finishing is enough to return there. Otherwise the main screen is started
        // with "launcher" set to true before this screen finishes, so going back from a chat that
        // is the root of its own task leads to the main screen.
        Intent intent = new Intent(app, DefaultMainActivity.class);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks.size() > 0
                && runningTasks.get(0).baseActivity.equals(intent.getComponent()))
        {
            finish();
        }
        else
        {
            startActivity(new Intent(UserConversationListActivity.this, DefaultMainActivity.class).putExtra(
                    "launcher", true));
            finish();
        }
    }

    @Override protected void onActivityResult(int arg0, int arg1, Intent arg2)
    {
    }

    @Override public void onBackPressed()
    {
        // Routes the hardware back key through the same task check as the toolbar back action.
        onBackAction();
    }

    @Override protected void onPause()
    {
        super.onPause();
    }

    @Override protected void onResume()
    {
        super.onResume();
    }
}
