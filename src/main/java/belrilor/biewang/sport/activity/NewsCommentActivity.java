/*
 * Compose screen for a comment on one news item. It puts a send action in the action bar and shows
 * a counter that starts at 0/140 and is updated by a text watcher. If the intent names another
 * user to reply to, the input is prefilled with the reply placeholder.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class NewsCommentActivity extends BaseActivity {

	int newsId;
	private int uid;
	private String replyName;
	private int replyUid;
	EditText editText;
	TextView countText;
	@Override
	protected final void onInit() {
		super.onInit();
		newsId=getIntent().getIntExtra("id", 0);
		// 0 means no id extra was passed, so the screen closes before any layout is set.
		if(newsId==0){
			finish();
			return;
		}
		replyUid=getIntent().getIntExtra("uid",0);
		replyName=getIntent().getStringExtra("name");
		uid=getIntent().getIntExtra("uid",0);
		
		setContentView(R.layout.activity_forum_comment);
		setupActionBar();
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(new NewsCommentSubmitAction(this,getString(R.string.action_send)));
		editText=(EditText)findViewById(R.id.forum_comment_text);
		countText=(TextView)findViewById(R.id.actionBar_loginButton);
		countText.setText("0/140");
		editText.addTextChangedListener(new NewsCommentCounterWatcher(this));
        // Prefills only for a positive uid that is not the logged-in user and a non-empty name.
        if(replyUid>0&&replyUid!=app.userProfile.id.intValue()
        		&&!TextUtils.isEmpty(replyName)){
        	editText.setText(getString(R.string.placeholder_reply,replyName));
        }
	}
}
