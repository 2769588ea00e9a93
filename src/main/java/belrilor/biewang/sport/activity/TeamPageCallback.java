/*
 * Receives the sport's team pages for SportMatchTeamFragment and shares its page, teamAdapter and
 * teamList fields. onData appends teams as rows of three and advances page after a full page of
 * 20. On the first page it sets the adapter and the empty view. It then marks the teams as loaded
 * and hides the activity's loading indicator once the fragment reports the page as loaded. Errors
 * hide loading and then defer to the base callback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

/**
 * First and next pages of the sport's teams, shown as grid rows of three.
 */
final class TeamPageCallback extends FragmentApiCallback {

    final SportMatchTeamFragment fragment;

    TeamPageCallback(SportMatchTeamFragment fragment, BaseFragment owner) {
        super(owner);
        this.fragment = fragment;
    }

    /**
     * Cuts the teams into rows of three for the nested grid adapter.
     */
    static List toRows(List teams) {
        List rows = new ArrayList();
        // With 7 teams, the slices are [0,3), [3,6) and [6,7), which give three rows, the last
        // holding one team.
        for (int i = 0; i < teams.size(); i += 3) {
            // subList is only a view of teams, so each slice is copied before it is handed to
            // createRow.
            rows.add(SportMatchTeamFragment.createRow(new ArrayList(teams.subList(i, Math.min(i + 3, teams.size())))));
        }
        return rows;
    }

    @Override
    public final void onEmpty() {
        // An empty response only ends the load-more state. hasMore and page stay as they were.
        fragment.teamList.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List teams = (List) data;
        // This is read before page++ can run, so the first-page setup still happens after a full
        // first page.
        boolean first = fragment.page == 1;
        if (teams != null && teams.size() > 0) {
            fragment.teamAdapter.addItems(toRows(teams));
            // Exactly 20 teams counts as a full page, so more may follow. On page 1, 20 teams move
            // page to 2, while 13 teams end paging.
            if (teams.size() == 20) {
                fragment.teamList.setHasMore(true);
                fragment.page++;
            } else {
                fragment.teamList.setHasMore(false);
            }
        } else {
            fragment.teamList.setHasMore(false);
        }
        if (first) {
            // Nothing else sets the grid's adapter.
            fragment.teamList.setAdapter(fragment.teamAdapter);
            fragment.emptyView.setVisibility(fragment.teamAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        }
        // The loaded mark must come first, because hideWhenLoaded asks the fragment whether the
        // page is now loaded.
        SportMatchTeamFragment.setTeamLoaded(fragment);
        hideWhenLoaded();
    }

    private void hideWhenLoaded() {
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
