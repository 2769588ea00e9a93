package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.TeamInfo;

//--------------------------------------------------------------------------
final class TeamListItemClickListener
	implements AdapterView.OnItemClickListener
{
	final MatchTeamListActivity activity;
	
	TeamListItemClickListener(MatchTeamListActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		TeamInfo info = (TeamInfo)activity.listAdapter.getItem(position - 1);
		activity.getSelf().startActivity(new Intent(activity.getSelf(), MatchTeamInfoActivity.class).putExtra("instance", info));
	}
};
