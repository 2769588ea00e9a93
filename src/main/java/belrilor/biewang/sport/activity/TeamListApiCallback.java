package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ApiException;

//--------------------------------------------------------------------------
final class TeamListApiCallback
	extends ActivityApiCallback
{
	final MatchTeamListActivity activity;
	
	TeamListApiCallback(MatchTeamListActivity activity, BaseActivity owner)
	{
		super(owner);
		this.activity = activity;
	}
	
	@Override
	public final void onException(Exception exception)
	{
		activity.hideLoading();
		super.onException(exception);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final void onData(Object object)
	{
		List<TeamInfo> data = (List<TeamInfo>)object;
		if (data != null && data.size() > 0)
		{
			activity.listAdapter.addItems(data);
			activity.proListView.setAdapter(activity.listAdapter);
			if (data.size() == 20)
			{
				activity.proListView.setHasMore(true);
			}
			else
			{
				activity.proListView.setHasMore(false);
			}
		}
		else
		{
			activity.proListView.setEmptyView(activity.emptyView);
			activity.proListView.setHasMore(false);
		}
    	activity.hideLoading();
	}
	
	@Override
	public final void onApiError(ApiException exception)
	{
		activity.hideLoading();
		super.onApiError(exception);
	}
}
