package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

//--------------------------------------------------------------------------
final class PlayerRefreshListener
	implements RefreshListener
{
	final MatchTeamPlayerFragment fragment;
	
	PlayerRefreshListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onRefresh()
	{
		fragment.pageIndex = 1;
		fragment.app.services.team.getTeamMember(fragment.app.userProfile.id, fragment.teamId, 
    			fragment.pageIndex, fragment.joinCallback);
	}
	
	@Override
	public final void onLoadMore()
	{
		fragment.app.services.team.getTeamMember(fragment.app.userProfile.id, fragment.teamId, 
    			fragment.pageIndex, fragment.leaveCallback);
	}
}
