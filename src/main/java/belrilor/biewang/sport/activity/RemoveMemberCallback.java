package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

//--------------------------------------------------------------------------
final class RemoveMemberCallback
	extends FragmentApiCallback
{
	final MatchTeamPlayerFragment fragment;
	
	RemoveMemberCallback(MatchTeamPlayerFragment fragment, BaseFragment owner)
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
					fragment.playerAdapter.remove(fragment.playerAdapter.selectedItem);
					fragment.playerAdapter.notifyDataSetChanged();
					fragment.getBaseActivity().showToast("移除运动员成功");
					break;
				case 2:
					fragment.getBaseActivity().showToast("该运动员已经离开队伍");
					break;
				case 0:
					fragment.getBaseActivity().showToast("不是管理员，无权移除运动员");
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
