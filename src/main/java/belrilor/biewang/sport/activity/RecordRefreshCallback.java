package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

//--------------------------------------------------------------------------
final class RecordRefreshCallback
	extends ActivityApiCallback
{
	final MatchTeamRecordActivity activity;
	
	RecordRefreshCallback(MatchTeamRecordActivity activity, BaseActivity owner)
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
	
	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object object)
	{
		List data = (List)object;
		if (data != null && data.size() > 0)
		{
			activity.recordAdapter.addItems(data);
			if (data.size() == 10)
			{
				activity.proListView.setHasMore(true);
				++activity.pageIndex;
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
		activity.proListView.setAdapter(activity.recordAdapter);
		activity.hideLoading();
	}
	
	@Override
	public final void onApiError(ApiException exception)
	{
		activity.hideLoading();
		super.onApiError(exception);
	}
}
