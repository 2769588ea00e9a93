/*
 * Routes clicks on the team detail fragment's views to actions: messaging the team's creator,
 * opening or activating the team chat room, showing the team record, and joining or leaving the
 * team. The network actions show a processing indicator, build a form map with the team id (and
 * the user id for join and leave) and fire a request whose reply goes to one of the fragment's
 * callback fields.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.TeamApi;

final class MatchTeamDescClickListener implements View.OnClickListener
{
    final MatchTeamDescFragment fragment;

    MatchTeamDescClickListener(MatchTeamDescFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(View view)
    {
        int i = view.getId();
        if (i == fragment.editView.getId())
        {
            // ids are Integer objects, so compare by value
            if ((this.fragment.team != null) && (this.fragment.team.creatorId == null
                    ? this.fragment.app.userProfile.id != null
                    : !this.fragment.team.creatorId.equals(this.fragment.app.userProfile.id)))
            {
                // A private chat opens only when the creator has a positive id and a name;
                // otherwise a data-error toast is shown. When the current user is the creator, the
                // click does nothing.
                if ((this.fragment.team.creatorId.intValue() > 0) && (!TextUtils.isEmpty(this.fragment.team.creatorName)))
                {
                    ChatContact chatContact = new ChatContact(this.fragment.team.creatorId.toString(), this.fragment.team.creatorName, this.fragment.team.creatorAvatar);
                    this.fragment.startActivity(new Intent(fragment.getActivity(), ChatActivity.class).putExtra("chatType", 1).putExtra("instance", chatContact));
                }
                else {
                    fragment.getBaseActivity().showToast("管理员数据错误");
                }
            }
            return;
        }
        else if (i == fragment.chatView.getId())
        {
            // Without loaded team details there is no locker-room URL to check, so the click is
            // ignored.
            if (fragment.team == null)
                return;
            // An empty lockerRoomUrl means no chat group URL is known yet, so the server is asked
            // to activate it first; a cached URL opens the room directly without a request.
            if (TextUtils.isEmpty(fragment.team.lockerRoomUrl))
            {
                fragment.getBaseActivity().showLoading(R.string.processing);
                TeamApi teamApi = fragment.app.services.team;
                Integer teamId = this.fragment.teamId;
                ResponseCallback callback = fragment.noticeCallback;
                String url = TeamApi.buildUrl("team/activate_team_chatgroup/");
                Map<String, String> params = new HashMap<String, String>();
                params.put("team_id", teamId.toString());
                new ArrayRequest(teamApi, url, params, callback).execute3();
                return;
            }
            MatchTeamDescFragment.openChatRoom(fragment, fragment.team.lockerRoomUrl);

            return;
        }
        else if (i == fragment.inviteView.getId())
        {
            // Team ids of zero or below are treated as invalid here: invite, join and leave all do
            // nothing for them.
            if (fragment.teamId.intValue() > 0)
                this.fragment.startActivity(new Intent(fragment.getActivity(), MatchTeamRecordActivity.class).putExtra("id", fragment.teamId));
            return;
        }
        else if (i == fragment.joinButton.getId())
        {
            if (fragment.teamId.intValue() > 0)
            {
                fragment.getBaseActivity().showLoading(R.string.processing);
                TeamApi teamApi = fragment.app.services.team;
                Integer uid = fragment.app.userProfile.id;
                Integer teamId = this.fragment.teamId;
                ResponseCallback callback = fragment.teamCallback;
                String url = TeamApi.buildUrl("team/join_team/");
                Map<String, String> params = new HashMap<String, String>();
                // The user id comes from the app's profile and is sent as a string alongside the
                // team id; the join reply goes to teamCallback.
                params.put("uid", uid.toString());
                params.put("team_id", teamId.toString());
                new ArrayRequest(teamApi, url, params, callback).execute3();
            }
            return;
        }
        else if (i == fragment.leaveButton.getId() && fragment.teamId.intValue() > 0)
        {
            // Here the positive-id check is part of the branch condition, so a leave click with an
            // invalid id reaches the end of onClick without a request. The leave call uses
            // ObjectRequest and reports to memberCallback.
            fragment.getBaseActivity().showLoading(R.string.processing);
            TeamApi teamApi = fragment.app.services.team;
            Integer uid = fragment.app.userProfile.id;
            Integer teamId = this.fragment.teamId;
            ResponseCallback callback = fragment.memberCallback;
            String url = TeamApi.buildUrl("team/leave_team/");
            Map<String, String> params = new HashMap<String, String>();
            params.put("uid", uid.toString());
            params.put("team_id", teamId.toString());
            new ObjectRequest(teamApi, url, params, callback).execute3();
        }
    }
}
