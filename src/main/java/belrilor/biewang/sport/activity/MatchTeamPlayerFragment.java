/*
 * Shows a team's players as the second pager page. onCreateView binds a ProListView to a
 * TicketAdapter, giving it the team owner's id, the current user's id and three click listeners.
 * It also attaches pull-refresh, scroll and item click listeners. loadPlayers requests one page of
 * members for pageIndex, and markLoading and resetLoading set the loading flag that the paging
 * collaborators share with this fragment. Between onResume and onPause, a receiver listens for the
 * pager's page-change broadcast.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TicketAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class MatchTeamPlayerFragment extends BaseFragment {

	/**
	 * The team owner's id, set by MatchTeamInfoActivity before the fragment is attached. The
	 * adapter receives it together with the current user's id.
	 */
	public int userId;
	ProListView playerList;
	TicketAdapter playerAdapter;
	View emptyView;
	private BroadcastReceiver receiver;
	EditText searchInput;
	/**
	 * One-based page number passed to getTeamMember; it starts at 1.
	 */
	int pageIndex = 1;
	/**
	 * True while a page request is out. markLoading sets it and resetLoading clears it.
	 */
	boolean loading = false;
	public Integer teamId;
	ImageLoader imageHelper;

	private View.OnClickListener addClickListener = new ApproveMemberClickListener(this);

	private View.OnClickListener removeClickListener = new RefuseMemberClickListener(
			this);

	private View.OnClickListener toggleClickListener = new MemberOperationClickListener(
			this);

	AbsListView.OnScrollListener scrollListener = new PlayerScrollListener(this);

	ResponseCallback listCallback = new PlayerListCallback(this, this);

	ResponseCallback addCallback = new ApproveMemberCallback(this, this);

	ResponseCallback removeCallback = new RejectMemberCallback(this, this);

	ResponseCallback toggleCallback = new RemoveMemberCallback(this, this);

	ResponseCallback searchCallback = new MessageCallback(this, this);

	DialogInterface.OnClickListener dialogClickListener = new AssignNumberClickListener(
			this);

	private AdapterView.OnItemClickListener itemClickListener = new PlayerItemClickListener(
			this);

	private RefreshListener pullListener = new PlayerRefreshListener(this);

	ResponseCallback joinCallback = new PlayerRefreshCallback(this, this);

	ResponseCallback leaveCallback = new PlayerLoadMoreCallback(this, this);

	static void markLoading(MatchTeamPlayerFragment fragment) {
		fragment.loading = true;
	}

	/**
	 * Marks the page request as finished.
	 */
	static void resetLoading(MatchTeamPlayerFragment fragment) {
		fragment.loading = false;
	}

	/**
	 * Shows the loading indicator, then asks for page pageIndex of teamId's members on behalf of
	 * the current user, reporting to listCallback. It changes neither pageIndex nor the loading
	 * flag.
	 */
	static void loadPlayers(MatchTeamPlayerFragment fragment) {
		((BaseActivity) fragment.getActivity()).showLoading(R.string.progress_comment_load);
		fragment.app.services.team.getTeamMember(fragment.app.userProfile.id,
				fragment.teamId, Integer.valueOf(fragment.pageIndex),
				fragment.listCallback);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_team_player, container,
				false);

		imageHelper = ImageLoader.getInstance((BaseActivity) getActivity());
		playerList = (ProListView) view.findViewById(R.id.list_player);
		playerAdapter = new TicketAdapter((BaseActivity) getActivity(), userId,
				app.userProfile.id, addClickListener, removeClickListener,
				toggleClickListener, imageHelper);

		playerList.setRefreshListener(pullListener);
		playerList.setOnScrollListener(scrollListener);
		playerList.setOnItemClickListener(itemClickListener);
		playerList.setFooterEnabled(false);

		emptyView = view.findViewById(R.id.txt_empty);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregisters the receiver made in the matching onResume. A fresh receiver is created on
		// each resume, so at most one from this fragment is registered at a time.
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter("belrilor.biewang.sport.match_team_viewpager_broadcast");
		receiver = new PlayerReceiver(MatchTeamPlayerFragment.this);
		getActivity().registerReceiver(receiver, filter);
	}
}
