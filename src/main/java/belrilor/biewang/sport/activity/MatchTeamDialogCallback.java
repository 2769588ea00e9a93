/*
 * Handles the create-team request sent by MatchTeamDialogListener. Each of the three outcomes
 * hides the loading indicator shown before the request. Errors then go to FragmentApiCallback's
 * handling.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ApiException;

/**
 * Result of creating a team: it becomes the user's team, the team list reloads and the new team's
 * page opens.
 */
final class MatchTeamDialogCallback extends FragmentApiCallback {

    final SportMatchTeamFragment fragment;

    MatchTeamDialogCallback(SportMatchTeamFragment fragment, BaseFragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void onData(Object data) {
        fragment.getBaseActivity().hideLoading();
        TeamInfo team = (TeamInfo) data;
        // A null result only hides the loader, with no toast and no other change.
        if (team != null) {
            fragment.getBaseActivity().showToast("创建队伍成功");
            fragment.myTeam = team;
            fragment.actionView.setText("我的队伍");
            // Setting page back to 1 and using refreshCallback replaces the grid so the new team
            // appears, the same way a pull-to-refresh does.
            fragment.page = 1;
            fragment.app.services.team.getTeamListBySport(fragment.app.getSelectedCity(), fragment.sportName,
                    fragment.page, fragment.refreshCallback);
            // The team page opens at once, without waiting for the list to reload.
            fragment.startActivity(new Intent(fragment.getActivity(), MatchTeamInfoActivity.class).putExtra("instance", team));
        }
    }

    @Override
    public final void onApiError(ApiException error) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(error);
    }

    @Override
    public final void onException(Exception exception) {
        fragment.getBaseActivity().hideLoading();
        super.onException(exception);
    }
}
