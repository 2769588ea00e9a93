package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

//--------------------------------------------------------------------------
final class MessageCallback
	extends FragmentApiCallback
{
	final MatchTeamPlayerFragment fragment;
	
	MessageCallback(MatchTeamPlayerFragment fragment, BaseFragment owner)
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
		String name = (String)object;
		fragment.getBaseActivity().hideLoading();
		if (!TextUtils.isEmpty(name))
		{
			fragment.getBaseActivity().showToast(name);
		}
	}
	
	@Override
	public final void onApiError(ApiException exception)
	{
		fragment.getBaseActivity().hideLoading();
		super.onApiError(exception);
	}
}
