/*
 * Lists the user's non-empty chat conversations from EMChatManager, split into friend ids and
 * group ids that are sent to the user service to fetch contact details. onInit registers two
 * broadcast receivers and a connection listener, then does the first load with loadCallback. Later
 * loads go through reloadConversations, which runs only once markNeedReload has set needReload,
 * and are answered by refreshCallback. onDestroy removes the connection listener and unregisters
 * both receivers.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ConversationAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MessageCenterActivity extends BaseActivity {

    ProListView listView;
    View emptyView;
    ConversationAdapter adapter;
    ImageLoader userManager;
    /**
     * Checked by reloadConversations; while it is false, that method does nothing.
     */
    boolean needReload=false;
    private MessageCenterRefreshReceiver messageReceiver;
    private MessageCenterConnectionListener connectionListener;
    
    
    /**
     * Chat user names of one-to-one conversations, rebuilt by loadConversations before each
     * contact request. groupIds holds group conversation names in the same way.
     */
    private List friendIds=new ArrayList();
    private List groupIds=new ArrayList();
    
    static void markNeedReload(MessageCenterActivity activity){
    	activity.needReload=true;
    }
    
    static void sortConversations(MessageCenterActivity activity,List list){
    	// Sorts the given list in place with ConversationTimeComparator.
    	Collections.sort(list,new ConversationTimeComparator(activity));
    }
    
    /**
     * Clearing both lists first keeps ids from an earlier load from being sent again.
     * Conversations with zero messages are skipped, so an empty map leaves both lists empty and
     * the request is still sent.
     */
    private void loadConversations(){
    	friendIds.clear();groupIds.clear();
    	//获取所有非空会话，按单聊和群聊分开
    	Map map=EMChatManager.getInstance().getAllConversations();
    	for(EMConversation cvt: (Collection<EMConversation>) map.values()){
    		if(cvt.getAllMessages().size()!=0){
	    		if(cvt.isGroup()){
	    			groupIds.add(cvt.getUserName());
	    		}else{
	    			friendIds.add(cvt.getUserName());
	    		}
    		}
    	}
    }
    
    
    private ResponseCallback loadCallback=
            new MessageCenterLoadCallback(this,this);
    AbsListView.OnScrollListener scrollListener=
            new MessageCenterScrollListener(this);
    private AdapterView.OnItemClickListener itemClickListener=
            new MessageCenterItemClickListener(this);
    private RefreshListener pagingListener=
            new MessageCenterPagingListener(this);
    private ResponseCallback refreshCallback=
            new MessageCenterRefreshCallback(this,this);
    public View headerView;
    public TextView emptyText;

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_conversation_list);
		getActionBarView().setTitle(R.string.title_message_center);
		setupActionBar();
		userManager=ImageLoader.getInstance(this);
		listView=(ProListView) findViewById(R.id.rich_list);
		emptyView=findViewById(R.id.empty_result);
		headerView=findViewById(R.id.header_bar);
		emptyText=(TextView) findViewById(R.id.empty_text);
		adapter=new ConversationAdapter(this,userManager);
		listView.setFooterEnabled(false);
		listView.setRefreshListener(pagingListener);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(itemClickListener);
		//注册新消息广播接收器
        messageReceiver=new MessageCenterRefreshReceiver(this);
        IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // Priority 4 places this receiver among others for the same ordered broadcast; receivers
        // with higher values get it first.
        intentFilter.setPriority(4);
        registerReceiver(messageReceiver, intentFilter);
        
        //下面的ackreceiver监听消息送达
        IntentFilter ackMessageIntentFilter = new IntentFilter(
                EMChatManager.getInstance()
                        .getAckMessageBroadcastAction());
        ackMessageIntentFilter.setPriority(4);
        // ackReceiver is declared further down, but as a field initializer it is already built
        // before onInit runs.
        registerReceiver(ackReceiver, ackMessageIntentFilter);
        
        connectionListener=new MessageCenterConnectionListener(this);
        EMChatManager.getInstance().addConnectionListener(connectionListener);
        //初始化聊天记录
        showLoading(R.string.progress_loading);
		// Must run before the request, because the two filled lists are its arguments.
		loadConversations();
		app.services.user.getChatContactList(
friendIds, groupIds, loadCallback);
	}
	
	/**
	 * Same two steps as the first load, but answered by refreshCallback instead of loadCallback.
	 */
	public final void reloadConversations(){
		if(needReload){
			loadConversations();
			app.services.user.getChatContactList(
friendIds, groupIds, refreshCallback);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Reloads, if flagged, before the result is passed on to the superclass.
		reloadConversations();
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	private BroadcastReceiver ackReceiver = new MessageCenterReadReceiver(this);
	@Override
	protected void onDestroy(){
	    super.onDestroy();
	    // Removes the listener added in onInit.
	    EMChatManager.getInstance().removeConnectionListener(connectionListener);
	    // Each unregister has its own try block, so if the first one throws (for example,
	    // IllegalArgumentException for a receiver that is not registered), the second still runs.
	    // The exceptions are dropped.
	    try{
	        unregisterReceiver(messageReceiver);
	        messageReceiver=null;
	    }catch(Exception e){
	    	
	    }
	    try{
		    unregisterReceiver(ackReceiver);
		    ackReceiver=null;
	    }catch(Exception e){
	    	
	    }
	}
	
	
}
