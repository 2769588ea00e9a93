package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

//--------------------------------------------------------------------------
final class ApproveMemberCallback
	extends FragmentApiCallback
{
	final MatchTeamPlayerFragment fragment;
	
	ApproveMemberCallback(MatchTeamPlayerFragment fragment, BaseFragment owner)
	{
		super(owner);
		this.fragment = fragment;
	}
	
	@Override
	public final void onException(Exception exception)
	{
		fragment.getBaseActivity().hideLoading();
		super.onException(exception);
	}
	
	@Override
	public final void onData(Object object)
	{
		Integer key = (Integer)object;
		fragment.getBaseActivity().hideLoading();
		if (key != null)
		{
			switch (key)
			{
				case 1:
					fragment.playerAdapter.selectedItem.level = 1;
					fragment.playerAdapter.notifyDataSetChanged();
					fragment.getBaseActivity().showToast("已同意该运动员入队");
					break;
				case 2:
					fragment.getBaseActivity().showToast("该运动员已撤销申请或者已加入其他队伍");
					break;
				case 0:
					fragment.getBaseActivity().showToast("不是管理员，无权同意运动员入队");
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	public final void onApiError(ApiException exception)
	{
		fragment.getBaseActivity().hideLoading();
		super.onApiError(exception);
	}
}
