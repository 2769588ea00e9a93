package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.TeamApi;

//--------------------------------------------------------------------------
final class MemberOperationDialogListener
	implements DialogInterface.OnClickListener
{
	final MemberOperationClickListener listener;
	
	MemberOperationDialogListener(MemberOperationClickListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		switch (which)
		{
			case 0:
				listener.fragment.getBaseActivity().showToast("暂未开放");
				break;
			case 1:
			{
				listener.fragment.getBaseActivity().showLoading(R.string.dialog_waiting_00);
				TeamApi api = listener.fragment.app.apiManager.teamApi;
				Integer uid = listener.fragment.app.currentUser.id;
				Integer teamId = listener.fragment.teamId;
				Integer archiveId = listener.fragment.playerAdapter.selectedItem.id;
				ResponseCallback callback = listener.fragment.toggleCallback;
				String url = TeamApi.buildUrl("team/expel_team_member/");
				Map<String, String> params = new HashMap<>();
				params.put("uid", uid.toString());
				params.put("team_id", teamId.toString());
				params.put("archive_id", archiveId.toString());
				new ObjectRequest(api, url, params, callback).execute();
				break;
			}
			default:
				break;
		}
	}
}
