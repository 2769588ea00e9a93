/*
 * Handles the leave-team reply for MatchTeamDescFragment: a result of 1 marks the team as not
 * joined, refreshes the join buttons and confirms with a toast, while any other number shows a
 * failure toast. Empty, exception and API error cases are passed straight to FragmentApiCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

final class MatchTeamLeaveCallback extends FragmentApiCallback
{
    final MatchTeamDescFragment fragment;

    MatchTeamLeaveCallback(MatchTeamDescFragment fragment, BaseFragment baseFragment)
    {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public final void onEmpty()
    {
        super.onEmpty();
    }

    @Override
    public final void onException(Exception exception)
    {
        super.onException(exception);
    }

    @Override
    public final void onData(Object data)
    {
        Integer integer = (Integer)data;
        this.fragment.getBaseActivity().hideLoading();
        // A null result only hides the loading indicator and shows nothing; for example 0 gives
        // the failure toast.
        if (integer != null)
            if (integer.intValue() == 1)
            {
                this.fragment.team.joined = false;
                MatchTeamDescFragment.showJoinState(this.fragment, this.fragment.team.joined);

                this.fragment.getBaseActivity().showToast("已离开队伍");
            }else
            {
                this.fragment.getBaseActivity().showToast("离开队伍失败");
            }
    }

    @Override
    public final void onApiError(ApiException error)
    {
        super.onApiError(error);
    }
}
