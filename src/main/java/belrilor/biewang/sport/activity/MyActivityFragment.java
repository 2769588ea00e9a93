/*
 * Shows the user's own activities in a grid-section list inside a tab. onCreateView builds the
 * views and adapter and wires the list's refresh and scroll listeners. reload shows the host
 * activity's loading indicator and asks the activity service for the list, with the current
 * category, through loadCallback. A receiver for the weekend broadcast action is created and
 * registered in onResume and unregistered in onPause, so it listens only while the fragment is
 * resumed.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.GridSectionAdapter;
import belrilor.biewang.sport.adapter.ItemPickListener;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ChunkList;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 活动 - Tab - 我的
 * */
public class MyActivityFragment extends BaseFragment {
	ProListView listView;
	GridSectionAdapter adapter;
	ImageLoader userManager;
	View emptyView;
	private BroadcastReceiver receiver;
	/**
	 * Category filter that reload sends. It starts at the all-categories label.
	 */
	String category="所有分类";
	boolean needReload=false;
	
	static ChunkList createActivityList(List list){
		return new ChunkList(list);
	}
	
	static void markNeedReload(MyActivityFragment fragment){
		fragment.needReload=true;
	}
	
	static void reload(MyActivityFragment fragment){
		((BaseActivity)fragment.getActivity()).showLoading(R.string.progress_loading);
		fragment.app.services.activity.listUserActivities(0,Direction.Before,fragment.category,fragment.loadCallback);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 3841 for request code 3108 is handled. The returned UserInfo under the
		// extra "instance" replaces its item in the adapter; any other result is ignored.
		if(resultCode==3841&&requestCode==3108){
			UserInfo me=(UserInfo)data.getExtras().get("instance");
			adapter.replaceItem(me);
		}
	}
	
	AbsListView.OnScrollListener scrollListener=
            new MyActivityScrollListener(this);
	private ItemPickListener itemListener=
			new MyActivityClickCallback(this);
	ResponseCallback detailCallback=
			new MyActivityDetailCallback(this, this);
	ResponseCallback loadCallback=
			new MyActivityLoadCallback(this,this);
	private RefreshListener refreshListener=
			new MyActivityPagingListener(this);
	ResponseCallback pullListener=
			new MyActivityRefreshCallback(this, this);
	ResponseCallback loader=
			new MyActivityMoreCallback(this, this);

	@Override
	public void onPause(){
	    super.onPause();
	    // Pairs with the registration in onResume. Each resume creates a new receiver, so the one
	    // removed here is the one registered last.
	    getActivity().unregisterReceiver(receiver);
	}
	@Override
	public void onResume(){
	    super.onResume();
	    IntentFilter filter=new IntentFilter("belrilor.biewang.sport.weekend_broadcast");
	    receiver=new MyActivityRefreshReceiver(this);
	    getActivity().registerReceiver(receiver, filter);
	}
	@Override
	public View onCreateView(
            LayoutInflater inflater,ViewGroup container,
            Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_boardlist,container,false);
		userManager=ImageLoader.getInstance((BaseActivity)getActivity());
		listView=(ProListView) view.findViewById(R.id.rich_list);
		// The adapter gets the screen width from the base fragment's metrics, plus the item pick
		// listener for taps on grid cells.
		adapter=new GridSectionAdapter((BaseActivity)getActivity(),
				super.metrics.widthPixels, userManager, itemListener);
		emptyView=view.findViewById(R.id.empty_result);
		listView.setFooterEnabled(false);
		listView.setRefreshListener(refreshListener);
		listView.setOnScrollListener(scrollListener);
		
		return view;
	}
}
