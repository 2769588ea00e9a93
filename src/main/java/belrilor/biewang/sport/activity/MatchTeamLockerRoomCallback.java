/*
 * Receives a locker-room chat URL for MatchTeamDescFragment and hides the loading indicator on
 * every path.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

final class MatchTeamLockerRoomCallback extends FragmentApiCallback {

    final MatchTeamDescFragment fragment;

    MatchTeamLockerRoomCallback(MatchTeamDescFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);

        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception exception) {
        fragment.getBaseActivity().hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object data) {
        String str = (String) data;
        fragment.getBaseActivity().hideLoading();
        // A non-empty URL is cached on the team so the next chat click opens the room directly
        // instead of sending another request; an empty reply is reported as a closed locker room
        // in a toast.
        if (!TextUtils.isEmpty(str)) {
            fragment.team.lockerRoomUrl = str;
            MatchTeamDescFragment.openChatRoom(fragment, str);
        } else {
            fragment.getBaseActivity().showToast("该队伍更衣室暂未对外开放！");
        }
    }

    @Override
    public final void onApiError(ApiException error) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(error);
    }

}
