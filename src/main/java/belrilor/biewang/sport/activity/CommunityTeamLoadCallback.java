/*
 * Handles the reply of a team request for a team fragment. Data, API errors and exceptions each
 * hide the loading indicator and end the pull. Only data replaces the rows, attaches the adapter
 * and calls markLoaded.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

/**
 * Load of teams (first and on a pull, which it ends): shows at most the first 3, wrapped for the adapter.
 */
final class CommunityTeamLoadCallback extends FragmentApiCallback {
    final CommunityTeamFragment fragment;

    CommunityTeamLoadCallback(CommunityTeamFragment fragment, BaseFragment fragment1) {
        super(fragment1);
        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception e) {
        fragment.getBaseActivity().hideLoading();
        fragment.listView.onRefreshComplete();
        super.onException(e);
    }

    @Override
    public final void onData(final Object obj) {
        List data = (List) obj;
        fragment.listView.onRefreshComplete();
        // Rows are cleared before the reply is checked, so a null or empty reply leaves the list
        // empty with load-more off.
        fragment.teamAdapter.clear();
        if (data != null && data.size() > 0) {
            // 最多显示前 3 项
            data = data.subList(0, Math.min(3, data.size()));
            // All kept teams go into one adapter item built by the fragment. For example, 7 teams
            // are cut to 3 and added as a single row.
            fragment.teamAdapter.add(CommunityTeamFragment.createTeamRow(data));
            if (data.size() == 20) {
                fragment.listView.setHasMore(true);
                fragment.page++;
            } else
                fragment.listView.setHasMore(false);
        } else
            fragment.listView.setHasMore(false);

        fragment.listView.setAdapter(fragment.teamAdapter);
        fragment.getBaseActivity().hideLoading();
        // Errors and exceptions never reach this call, so only a data reply marks the fragment.
        CommunityTeamFragment.markLoaded(fragment);
    }

    @Override
    public final void onApiError(ApiException ex) {
        fragment.getBaseActivity().hideLoading();
        fragment.listView.onRefreshComplete();
        super.onApiError(ex);
    }
}
