package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

//--------------------------------------------------------------------------
final class PlayerListCallback
	extends FragmentApiCallback
{
	final MatchTeamPlayerFragment fragment;
	
	PlayerListCallback(MatchTeamPlayerFragment fragment, BaseFragment owner)
	{
		super(owner);
		this.fragment = fragment;
	}
	
	@Override
	public final void onEmpty()
	{
		MatchTeamPlayerFragment.resetLoading(fragment);
		fragment.getBaseActivity().hideLoading();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object object)
	{
		List<Assessment> data = (List<Assessment>)object;
		
		MatchTeamPlayerFragment.resetLoading(fragment);
		if (data != null && data.size() > 0)
		{
			fragment.playerAdapter.addItems(data);
			if (data.size() == 20)
			{
				fragment.playerList.setHasMore(true);
				++fragment.pageIndex;
			}
			else
			{
				fragment.playerList.setHasMore(false);
			}
		}
		else
		{
			fragment.playerList.setEmptyView(fragment.emptyView);
			fragment.playerList.setHasMore(false);
		}
		fragment.playerList.setAdapter(fragment.playerAdapter);
	}
}
