/*
 * Shows a grid of circles with two tab labels, and hands clicks to listener objects that receive
 * this fragment. While the fragment is resumed, a CircleRefreshReceiver listens for the
 * "belrilor.biewang.sport.viewpager_broadcast" action. Each resume creates a new receiver, so the
 * registration in onResume and the removal in onPause must stay paired. Loading goes through the
 * static loadCircles helper, whose response lands in loadCallback, and markLoaded sets hasLoaded.
 * The helpers are static and take the fragment as an argument, so the separate listener and
 * callback classes can drive it.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import belrilor.biewang.sport.ABBaseActivity;
import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.RankingAdapter2;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;

public class CircleFragment extends ABBaseFragment {
	
	private ImageLoader imageLoader;
	
	private BroadcastReceiver viewPagerReceiver;
	
	/**
	 * Starts false for each new instance, and only markLoaded sets it to true. Nothing in this
	 * file resets it.
	 */
	boolean hasLoaded = false;
	
	ScrollView contentScroll;
	TextView titleText, emptyText;
	
	TextView recommendText, joinText;
	GridView circleGrid;
	
	RankingAdapter2 circleAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.imageLoader = ImageLoader.getInstance((ABBaseActivity) this.getActivity());
		
		View view = inflater.inflate(R.layout.fragment_circle, container, false);
		this.circleAdapter = new RankingAdapter2(this.getActivity(), this.imageLoader);
		
		this.contentScroll = (ScrollView) view.findViewById(R.id.content_scroll);
		this.titleText = (TextView) view.findViewById(R.id.circle_title_text);
		this.recommendText = (TextView) view.findViewById(R.id.recommend_text);
		this.joinText = (TextView) view.findViewById(R.id.join_text);
		this.emptyText = (TextView) view.findViewById(R.id.empty_text);
		
		this.circleGrid = (GridView) view.findViewById(R.id.circle_grid);
		// The listener fields are declared further down but are field initializers, so they
		// already hold their objects when onCreateView runs. These setters never receive null.
		this.circleGrid.setOnItemClickListener(this.itemClickListener);
		
		this.recommendText.setOnClickListener(this.tabClickListener);
		this.joinText.setOnClickListener(this.tabClickListener);
		return view;
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    // Undoes the registration from onResume. Android throws IllegalArgumentException when
	    // unregistering a receiver that is not registered, so this depends on onResume having run
	    // first.
	    this.getActivity().unregisterReceiver(this.viewPagerReceiver);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    IntentFilter myIntentFilter = new IntentFilter();
	    // 添加动作
	    myIntentFilter.addAction("belrilor.biewang.sport.viewpager_broadcast");
	    // 注册广播
	    this.viewPagerReceiver = new CircleRefreshReceiver(this);
	    // A fresh receiver is made on each resume, so the one removed in onPause is the one
	    // registered most recently.
	    this.getActivity().registerReceiver(viewPagerReceiver, myIntentFilter);
	}
	
	private View.OnClickListener tabClickListener = new CircleClickListener(this);
	
	private AdapterView.OnItemClickListener itemClickListener = new CircleItemClickListener(this);
	
	ResponseCallback loadCallback = new CircleDataCallback(this, this);
	
	// Marks the circle data as loaded.
	static void markLoaded(CircleFragment fragment) {
		fragment.hasLoaded = true;
	}
	
	// Shows the progress indicator and requests the current user's circles.
	static void loadCircles(CircleFragment fragment) {
		((ABBaseActivity) fragment.getActivity()).showLoading();
		// This needs app.userProfile to be set. The result arrives in loadCallback, not here.
		fragment.app.services.team.getTeamListByUser(fragment.app.userProfile.id, fragment.loadCallback);
	}
	
}
