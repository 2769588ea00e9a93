package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

//--------------------------------------------------------------------------
final class RecordLoadMoreCallback
	extends ActivityApiCallback
{
	final MatchTeamRecordActivity activity;
	
	RecordLoadMoreCallback(MatchTeamRecordActivity activity, BaseActivity owner)
	{
		super(owner);
		this.activity = activity;
	}
	
	@Override
	public final void onEmpty()
	{
		activity.proListView.onLoadMoreComplete();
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
			activity.proListView.setHasMore(false);
		}
	}
}
