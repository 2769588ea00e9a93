package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.TeamApi;

//--------------------------------------------------------------------------
final class RefuseMemberClickListener
	implements View.OnClickListener
{
	final MatchTeamPlayerFragment fragment;
	
	RefuseMemberClickListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v)
	{
		fragment.getBaseActivity().showLoading(R.string.dialog_waiting_00);
		TeamApi api = fragment.app.services.team;
		Integer uid = fragment.app.userProfile.id;
		Integer teamId = fragment.teamId;
		Integer archiveId = fragment.playerAdapter.selectedItem.id;
		ResponseCallback callback = fragment.removeCallback;
		String url = TeamApi.buildUrl("team/refuse_team_member/");
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid.toString());
		params.put("team_id", teamId.toString());
		params.put("archive_id", archiveId.toString());
		new ObjectRequest(api, url, params, callback).execute();
	}
}
