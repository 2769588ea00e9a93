package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

//--------------------------------------------------------------------------
final class MemberOperationClickListener
	implements View.OnClickListener
{
	final MatchTeamPlayerFragment fragment;
	
	MemberOperationClickListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v)
	{
		DialogUtils.showItemsDialog(fragment.getBaseActivity(), 
				fragment.app.getResources().getString(R.string.dialog_member_operation_00), new String[] { 
						fragment.app.getResources().getString(R.string.dialog_member_operation_01),
						fragment.app.getResources().getString(R.string.dialog_member_operation_02) }, 
						new MemberOperationDialogListener(this));
	}
}
