/*
 * Handles the reply of the first player load for a player fragment. It appends the rows, sets
 * whether more pages exist, attaches the adapter and hides the loading indicator. API errors and
 * exceptions also hide the indicator before the base callback handles them.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

final class CommunityPlayerLoadCallback extends FragmentApiCallback {
    final CommunityPlayerFragment fragment;

    CommunityPlayerLoadCallback(CommunityPlayerFragment fragment, BaseFragment fragment1) {
        super(fragment1);
        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception e) {
        fragment.getBaseActivity().hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(final Object obj) {
        List data = (List) obj;
        fragment.stopRefreshing();
        if (data != null && data.size() > 0) {
            fragment.playerAdapter.addItems(data);
            // A reply of exactly 20 rows is taken as a full page, so load-more stays on and page
            // advances. For example, 20 rows from page 1 set page to 2, while 12 rows turn
            // load-more off.
            if (data.size() == 20) {
                fragment.listView.setHasMore(true);
                fragment.page++;
            } else {
                fragment.listView.setHasMore(false);
            }
        } else {
            // With no rows, the list shows the fragment's empty view and load-more is turned off.
            fragment.listView.setEmptyView(fragment.emptyView);
            fragment.listView.setHasMore(false);
        }
        // The adapter is attached on every data reply, empty or not.
        fragment.listView.setAdapter(fragment.playerAdapter);
        fragment.getBaseActivity().hideLoading();
    }

    @Override
    public final void onApiError(ApiException ex) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(ex);
    }
}
