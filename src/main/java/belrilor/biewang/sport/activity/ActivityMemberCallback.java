package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

//--------------------------------------------------------------------------
final class ActivityMemberCallback
	extends ActivityApiCallback
{
	final ActivityMemberActivity activity;
	
	ActivityMemberCallback(ActivityMemberActivity activity, BaseActivity owner)
	{
		super(owner);
		this.activity = activity;
	}
	
	@Override
	public final void onEmpty()
	{
		activity.hideLoading();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object object)
	{
		List data = (List)object;
		activity.adapter.addItems(data);
	}
}
