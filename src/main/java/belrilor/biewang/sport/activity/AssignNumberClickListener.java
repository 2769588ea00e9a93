package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.TeamApi;

//--------------------------------------------------------------------------
final class AssignNumberClickListener
	implements DialogInterface.OnClickListener
{
	final MatchTeamPlayerFragment fragment;
	
	AssignNumberClickListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		String number = fragment.searchInput.getText().toString();
		TeamApi api = fragment.app.services.team;
		Integer uid = fragment.app.userProfile.id;
		Integer teamId = fragment.teamId;
		Integer archiveId = fragment.playerAdapter.selectedItem.id;
		ResponseCallback callback = fragment.searchCallback;
		String url = TeamApi.buildUrl("team/assign_team_number/");
		Map<String, String> params = new HashMap<>();
		params.put("uid", uid.toString());
		params.put("team_id", teamId.toString());
		params.put("archive_id", archiveId.toString());
		params.put("number", number);
		new ArrayRequest(api, url, params, callback).execute();
	}
}
