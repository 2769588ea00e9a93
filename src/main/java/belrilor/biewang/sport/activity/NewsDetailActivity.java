/*
 * Shows one news item and its comments in a list, with a comment input and a send button. onInit
 * reads the news id, sets up the views and adapter, and requests the news detail with a
 * NewsDetailLoadCallback. loadComments fetches more comments from the adapter's last id with
 * Direction.Before through the loader callback. prepareReply fills or clears the input for a
 * reply, and showDeleteAction replaces the action bar's right items with a single delete action.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ImageListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class NewsDetailActivity extends BaseActivity {

	Post news;
	ImageListAdapter adapter;
	ProListView listView;
	int newsId;
	NewsDetailHeaderView handler;
	private View.OnClickListener sendClickListener=
			new NewsDetailCommentClickListener(this);
	RefreshListener refreshListener=
			new NewsDetailPagingListener(this);
	ResponseCallback loader=
			new NewsDetailAddPageCallback(this,this);
	ResponseCallback reloader=
			new NewsDetailRefreshCallback(this,this);
	ResponseCallback deleter=
			new NewsDetailLoadMoreCallback(this,this);

	AdapterView.OnItemClickListener itemClickListener=
			new NewsDetailCommentItemClickListener(this);
	AdapterView.OnItemLongClickListener itemLongClickListener=
			new NewsDetailCommentLongClickListener(this);
	DialogInterface.OnClickListener deleteDialogListener=
			new NewsDetailCommentDeleteListener(this);
	DialogInterface.OnClickListener reportDialogListener=
			new NewsDetailDeleteConfirmListener(this);
	AbsListView.OnScrollListener scrollListener=
			new NewsDetailScrollListener(this);
	ImageLoader userManager;
	Schedule comments;
	EditText editText;
	Button sendButton;
	
	//预填回复对象，uid为0时清空输入框
	static void prepareReply(NewsDetailActivity activity,int uid,String name){
		// A positive uid that is not the logged-in user, with a non-empty name, prefills the reply
		// text and moves the cursor to its end. A uid of 0 clears the input. A negative uid, the
		// user's own uid, or an empty name with a positive uid leaves the input as it is.
		if(uid>0&&uid!=activity.app.userProfile.id.intValue()&&!TextUtils.isEmpty(name)){
			activity.editText.setText(activity.getString(R.string.placeholder_reply,name));
			activity.editText.requestFocus();
			activity.editText.setSelection(activity.editText.getText().toString().length());
		}else if(uid==0){
			activity.editText.setText("");
		}
	}
	
	static void showDeleteAction(NewsDetailActivity activity){
		// Clearing first means repeated calls leave only one delete item.
		activity.getActionBarView().clearRightItems();
		activity.getActionBarView().addRightItem(
				new NewsDetailShareAction(activity,activity.getString(R.string.action_delete)));
	}
	
	static void loadComments(NewsDetailActivity activity){
		// The start point is adapter.getLastId(), read when the call is made, so each call depends
		// on what the adapter holds at that moment.
		activity.app.services.news.getNewsComments(activity.newsId,activity.adapter.getLastId(),
				Direction.Before,activity.loader);
	}
	
	@Override
	protected final void onInit() {
		super.onInit();
		// 0 means the id extra is missing. The screen closes before any view is built, so the
		// static helpers can assume newsId is set.
		newsId=getIntent().getIntExtra("id", 0);
		if(newsId==0){
			finish();
			return;
		}
		setContentView(R.layout.activity_news_detail);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_news_detail);
		userManager=ImageLoader.getInstance(this);
		sendButton=(Button)findViewById(R.id.forum_chat_send);
		sendButton.setOnClickListener(sendClickListener);
		editText=(EditText) findViewById(R.id.forum_comment_text);
		listView=(ProListView) findViewById(R.id.activity_matchlist);
		listView.setFooterEnabled(false);
		adapter=new ImageListAdapter(this,userManager);
		adapter.setCallback(new NewsDetailUserClickListener(this));
		showLoading(R.string.progress_loading);
		// The cast on null selects the getNewsDetail overload that takes a String.
		app.services.news.getNewsDetail(newsId,(String) null,new NewsDetailLoadCallback(this,this));
	}
}
