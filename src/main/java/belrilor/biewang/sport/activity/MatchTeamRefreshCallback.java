/*
 * Handles the reply for the first page of the sport's teams, used by pull-to-refresh and after a
 * team is created.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

/**
 * Replaces the team grid with the first page.
 */
final class MatchTeamRefreshCallback extends FragmentApiCallback {

    final SportMatchTeamFragment fragment;

    MatchTeamRefreshCallback(SportMatchTeamFragment fragment, BaseFragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    @Override
    public final void onEmpty() {
        // Only the refresh spinner stops; the grid keeps its old rows.
        fragment.teamList.onRefreshComplete();
    }

    @Override
    public final void onData(Object data) {
        List teams = (List) data;
        fragment.teamAdapter.clear();
        if (teams != null && teams.size() > 0) {
            fragment.teamAdapter.addItems(TeamPageCallback.toRows(teams));
            // A full page of 20 means more may follow, so page moves from 1 to 2 for the next
            // load-more. With 13 teams, load-more is turned off and page stays at 1.
            if (teams.size() == 20) {
                fragment.teamList.setHasMore(true);
                fragment.page++;
            } else {
                fragment.teamList.setHasMore(false);
            }
        } else {
            fragment.teamList.setHasMore(false);
        }
    }
}
