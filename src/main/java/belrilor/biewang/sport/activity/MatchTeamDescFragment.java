/*
 * Shows a team's profile as the first page of the team pager. onCreateView caches the views into
 * fields and hangs one click listener on the edit, invite, chat, join and leave controls.
 * onActivityCreated then requests the team and its honors, reporting to callbacks built with this
 * fragment. Static helpers let those collaborators switch the join and leave buttons, set the
 * joined flag and open the team's group chat. Between onResume and onPause, a receiver listens for
 * the pager's page-change broadcast.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.DatedItemAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ResponseCallback;

public class MatchTeamDescFragment extends BaseFragment {

	View layoutView;
	View editView;
	View inviteView;
	View noticeView;
	View chatView;
	View memberView;
	ListView memberList;
	ImageView teamFace;
	TextView teamNameView;
	TextView teamLevelView;
	TextView teamAreaView;
	TextView teamCountView;
	TextView teamAgeView;
	TextView teamStrategyView;
	TextView teamRecruitView;
	TextView teamSkillView;
	TextView teamTimeView;
	TextView teamPhoneView;
	TextView teamIntroView;
	TextView homeColorView;
	TextView awayColorView;
	View strategyBox;
	View recruitBox;
	Button joinButton;
	Button leaveButton;
	/**
	 * Starts false for each new fragment; in this class only markJoined sets it to true.
	 */
	boolean joined = false;

	DatedItemAdapter memberAdapter;
	private BroadcastReceiver receiver; // 注册广播
	public TeamInfo team;
	public Integer teamId;
	ImageLoader imageHelper;

	private View.OnClickListener clickListener = new MatchTeamDescClickListener(this);
	/**
	 * Each callback is built with this fragment when the fragment is constructed, so all of them
	 * exist before any request below passes them on.
	 */
	ResponseCallback teamCallback = new MatchTeamDescMessageCallback(
			MatchTeamDescFragment.this, this);

	ResponseCallback memberCallback = new MatchTeamLeaveCallback(
			MatchTeamDescFragment.this, this);

	ResponseCallback noticeCallback = new MatchTeamLockerRoomCallback(
			MatchTeamDescFragment.this, this);

	private ResponseCallback joinCallback = new MatchTeamDetailCallback(
			MatchTeamDescFragment.this, this);

	private ResponseCallback leaveCallback = new MatchTeamMemberListCallback(
			MatchTeamDescFragment.this, this);

	// Opens the group chat only when the current user is a member of the group
	static void openChatRoom(MatchTeamDescFragment fragment, String groupId) {
		EMGroup group;
		try {
			// A failed fetch and a null group both end in the same failure toast, and no chat is
			// started.
			group = EMGroupManager.getInstance().getGroupFromServer(groupId);
		} catch (EaseMobException e) {
			((BaseActivity) fragment.getActivity()).showToast("获取群聊信息失败");
			return;
		}
		if (group != null) {
			List members = group.getMembers();
			// Member ids are compared as strings, so the profile id is converted first: user id 42
			// is matched against "42". An empty member list is treated as not a member.
			if (members.size() > 0
					&& members.contains(fragment.app.userProfile.id.toString())) {
				fragment.startActivity(new Intent(fragment.getActivity(),
						ChatActivity.class).putExtra("chatType", 2).putExtra(
						"id", groupId));
			} else {
				((BaseActivity) fragment.getActivity())
						.showToast("非队伍成员不能进入更衣室！");
			}
		} else {
			((BaseActivity) fragment.getActivity()).showToast("获取群聊信息失败");
		}
	}

	static void showJoinState(MatchTeamDescFragment fragment, boolean isMember) {
		// Afterwards exactly one of the two buttons is visible: non-members see join, members see
		// leave.
		if (!isMember) {
			fragment.joinButton.setVisibility(View.VISIBLE);
			fragment.leaveButton.setVisibility(View.GONE);
		} else {
			fragment.joinButton.setVisibility(View.GONE);
			fragment.leaveButton.setVisibility(View.VISIBLE);
		}
	}

	final void loadTeamListeners() {
		// teamId is set by MatchTeamInfoActivity right after it creates the fragment, before the
		// fragment is attached. A value of 0 or less sends no request and shows no loading
		// indicator.
		if (teamId > 0) {
			((BaseActivity) (getActivity())).showLoading(R.string.progress_comment_load);
			app.services.team.getMatchTeam(teamId, joinCallback);
			app.services.team.getMatchTeamHonor(teamId, leaveCallback);
		}
	}

	/**
	 * Clears the texts a team response fills, so no value of an earlier response stays.
	 */
	final void resetTeamViews() {
		teamNameView.setText("");
		teamIntroView.setText("");
		teamPhoneView.setText("");
		teamCountView.setText("");
		homeColorView.setText("");
		awayColorView.setText("");
		teamAreaView.setText("");
		teamStrategyView.setText("");
		teamRecruitView.setText("");
	}

	static void markJoined(MatchTeamDescFragment fragment) {
		fragment.joined = true;
	}

	/**
	 * Sends the same two requests as loadTeamListeners but without the loading indicator.
	 * MatchTeamInfoActivity calls it after the edit screen returns a changed team.
	 */
	public final void refreshTeam() {
		if (teamId > 0) {
			app.services.team.getMatchTeam(teamId, joinCallback);
			app.services.team.getMatchTeamHonor(teamId, leaveCallback);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so the views that the callbacks fill are already bound when the
		// requests start.
		loadTeamListeners();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_match_team_desc,
				container, false);

		imageHelper = ImageLoader.getInstance((BaseActivity) getActivity());

		joinButton = (Button) view.findViewById(R.id.btn_join);
		leaveButton = (Button) view.findViewById(R.id.btn_leave);
		layoutView = view.findViewById(R.id.layout_team_desc);
		editView = view.findViewById(R.id.layout_edit_team);
		inviteView = view.findViewById(R.id.layout_invite);
		noticeView = view.findViewById(R.id.layout_event);
		chatView = view.findViewById(R.id.layout_chat);
		teamFace = (ImageView) view.findViewById(R.id.img_face);
		teamNameView = (TextView) view.findViewById(R.id.txt_team_name);
		teamLevelView = (TextView) view.findViewById(R.id.txt_level_name);
		teamAreaView = (TextView) view.findViewById(R.id.txt_area);
		teamCountView = (TextView) view.findViewById(R.id.txt_member);
		teamAgeView = (TextView) view.findViewById(R.id.txt_age);
		teamStrategyView = (TextView) view.findViewById(R.id.txt_strategy);
		teamRecruitView = (TextView) view.findViewById(R.id.txt_recruit);
		teamSkillView = (TextView) view.findViewById(R.id.txt_skill);
		teamTimeView = (TextView) view.findViewById(R.id.txt_time);
		teamPhoneView = (TextView) view.findViewById(R.id.txt_manager);
		teamIntroView = (TextView) view.findViewById(R.id.txt_introduction);
		homeColorView = (TextView) view.findViewById(R.id.teamHomeColor);
		awayColorView = (TextView) view.findViewById(R.id.teamAwayColor);
		strategyBox = view.findViewById(R.id.layout_strategy);
		recruitBox = view.findViewById(R.id.layout_recruit);
		memberView = view.findViewById(R.id.layout_team_member);
		memberList = (ListView) view.findViewById(R.id.list_member);

		editView.setOnClickListener(clickListener);
		inviteView.setOnClickListener(clickListener);
		chatView.setOnClickListener(clickListener);
		joinButton.setOnClickListener(clickListener);
		leaveButton.setOnClickListener(clickListener);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregisters the receiver made in the matching onResume. A new receiver is created on
		// each resume, so at most one from this fragment is registered at a time.
		getActivity().unregisterReceiver(receiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This is the action that MatchTeamInfoPageListener broadcasts on each page change, with
		// the new position in "msg".
		IntentFilter filter = new IntentFilter("belrilor.biewang.sport.match_team_viewpager_broadcast");
		receiver = new MatchTeamDescReceiver(MatchTeamDescFragment.this);
		getActivity().registerReceiver(receiver, filter);
	}
}
