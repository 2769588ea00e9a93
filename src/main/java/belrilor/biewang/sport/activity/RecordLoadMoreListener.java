package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

//--------------------------------------------------------------------------
final class RecordLoadMoreListener
	implements RefreshListener
{
	final MatchTeamRecordActivity activity;
	
	RecordLoadMoreListener(MatchTeamRecordActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onRefresh()
	{
	}
	
	@Override
	public final void onLoadMore()
	{
		// 加载更多
        activity.app.services.match.getTeamRecord(activity.teamId, activity.pageIndex, 
        		activity.refreshCallback);
	}
}
