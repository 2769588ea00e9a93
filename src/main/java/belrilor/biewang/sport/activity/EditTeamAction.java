package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

//--------------------------------------------------------------------------
final class EditTeamAction extends TextAction
{
	final MatchTeamInfoActivity activity;
	
	EditTeamAction(MatchTeamInfoActivity activity, String label)
	{
		super(label);
		this.activity = activity;
	}
	
	@Override
	public final void performAction(View view)
	{
		if (activity.descFragment.team != null)
		{
			activity.startActivityForResult(new Intent(activity.getSelf(), MatchTeamEditActivity.class)
			.putExtra("instance", activity.descFragment.team), 3113);
		}
	}
};
