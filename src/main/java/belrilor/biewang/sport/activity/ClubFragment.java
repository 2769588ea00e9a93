/*
 * Lists the current user's clubs page by page in a ProListView, with a title label that acts as a
 * tab and a text view for the empty state. On each resume it registers a
 * ClubFragmentMessageReceiver for the "viewpager_broadcast" action, and removes it on pause.
 * loadClubs shows the progress indicator and requests page pageIndex from listBbsTitlesByUid into
 * loadCallback; markLoaded records that data arrived. Clicks, load-more, join and quit are handled
 * by separate listener and callback classes that receive this fragment and use its package-visible
 * fields.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import belrilor.biewang.sport.ABBaseActivity;
import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SummaryAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class ClubFragment extends ABBaseFragment {
	
	private ImageLoader imageLoader;
	
	private BroadcastReceiver viewPagerReceiver;
	
	private TextView titleText;
	TextView emptyText;
	SummaryAdapter clubAdapter;
	ProListView clubList;
	/**
	 * Page sent by loadClubs. Nothing in this file changes it after its start value of 1.
	 */
	int pageIndex = 1;
	
	boolean hasLoaded = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_club, container, false);
		this.titleText = (TextView) view.findViewById(R.id.title_text);
		this.clubList = (ProListView) view.findViewById(R.id.club_list_view);
		this.emptyText = (TextView) view.findViewById(R.id.empty_text);
		
		this.imageLoader = ImageLoader.getInstance(this.getActivity());
		this.clubAdapter = new SummaryAdapter(this.getActivity(), this.imageLoader);
		this.clubList.setFooterEnabled(false);
		this.clubList.setOnItemClickListener(this.itemClickListener);
		this.clubList.setRefreshListener(this.loadMoreListener);
		
		this.titleText.setOnClickListener(this.tabClickListener);
		
		return view;
	}
	
	@Override
	public void onPause() {
	    super.onPause();
	    // Undoes the registration made in onResume. Unregistering a receiver that was never
	    // registered throws IllegalArgumentException, so this relies on onResume having run first.
	    this.getActivity().unregisterReceiver(this.viewPagerReceiver);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    IntentFilter myIntentFilter = new IntentFilter();
	    // 添加动作
	    myIntentFilter.addAction("belrilor.biewang.sport.viewpager_broadcast");
	    // 注册广播
	    this.viewPagerReceiver = new ClubFragmentMessageReceiver(this);
	    // A new receiver is made on each resume, so the unregister in onPause always matches the
	    // latest registration.
	    this.getActivity().registerReceiver(viewPagerReceiver, myIntentFilter);
	}
	
	/**
	 * Field initializers run at construction, so these callbacks exist before onCreateView or
	 * loadClubs use them.
	 */
	ResponseCallback loadCallback = new ClubFragmentRefreshCallback(this, this);
	
	private AdapterView.OnItemClickListener itemClickListener = new ClubFragmentItemClickListener(this);
	
	private RefreshListener loadMoreListener = new ClubFragmentLoadListener(this);
	
	ResponseCallback joinCallback = new ClubFragmentReloadCallback(this, this);
	ResponseCallback quitCallback = new ClubFragmentMoreCallback(this, this);
	
	private View.OnClickListener tabClickListener = new ClubFragmentMyClubsClickListener(this);
	
	// Marks the club data as loaded.
	static void markLoaded(ClubFragment fragment) {
		fragment.hasLoaded = true;
	}
	
	// Shows the progress indicator and requests the current page of the user's clubs.
	static void loadClubs(ClubFragment fragment) {
		((ABBaseActivity) fragment.getActivity()).showLoading();
		// Needs app.userProfile to be set. The result is handled in loadCallback, not here.
		fragment.app.services.match.listBbsTitlesByUid(fragment.app.userProfile.id, fragment.pageIndex, fragment.loadCallback);
	}
	
}
