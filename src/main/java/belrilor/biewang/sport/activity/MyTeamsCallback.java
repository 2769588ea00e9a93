/*
 * Reads the user's team list, keeps its first entry as the fragment's team, relabels the action
 * button to match, then marks its part of the page loaded. The loading indicator is hidden here
 * only when isPageLoaded reports every part done; on errors it is hidden immediately.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ApiException;

/**
 * The current user's teams of this sport. With one, the "add" button opens it; without, it
 * creates a team. These count as the page's "players" part.
 */
final class MyTeamsCallback extends FragmentApiCallback {

    final SportMatchTeamFragment fragment;

    MyTeamsCallback(SportMatchTeamFragment fragment, BaseFragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void onData(Object data) {
        List teams = (List) data;
        // Only the first team is kept; a null or empty list clears myTeam, so the button shows the
        // create label.
        fragment.myTeam = teams != null && teams.size() > 0 ? (TeamInfo) teams.get(0) : null;
        fragment.actionView.setText(fragment.myTeam != null ? "我的队伍" : "创建队伍");
        SportMatchTeamFragment.setPlayersLoaded(fragment);
        if (SportMatchTeamFragment.isPageLoaded(fragment)) {
            fragment.getBaseActivity().hideLoading();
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
