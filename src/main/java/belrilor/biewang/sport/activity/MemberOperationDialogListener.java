package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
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
			{
				// The number typed here is read by the fragment's assign-number listener.
				EditText input = new EditText(listener.fragment.getActivity());
				input.setInputType(InputType.TYPE_CLASS_NUMBER);
				listener.fragment.searchInput = input;
				DialogUtils.showViewDialog(listener.fragment.getBaseActivity(), input,
						listener.fragment.app.getResources().getString(R.string.dialog_member_operation_01),
						listener.fragment.dialogClickListener);
				break;
			}
			case 1:
			{
				listener.fragment.getBaseActivity().showLoading(R.string.dialog_waiting_00);
				TeamApi api = listener.fragment.app.services.team;
				Integer uid = listener.fragment.app.userProfile.id;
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
