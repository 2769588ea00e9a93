/*
 * Handles the fragment's first club load. It marks the fragment loaded, fills the list, attaches
 * the adapter and clears the host activity's loading indicator. That indicator is also cleared on
 * exceptions and API errors.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.request.ApiException;

final class ClubFragmentRefreshCallback extends ABFragmentApiCallback {
    final ClubFragment fragment;

    ClubFragmentRefreshCallback (ClubFragment fragment, ABBaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onException(Exception e) {
        fragment.getBaseActivity().hideLoading();
        super.onException(e);
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;
        // The fragment is marked loaded first, so this happens whether or not the reply holds any
        // clubs.
        ClubFragment.markLoaded(fragment);

        if (data != null && data.size() > 0) {
            fragment.clubAdapter.addItems(data);
            if (data.size() == 24) {
                fragment.clubList.setHasMore(true);
                fragment.pageIndex++;
            } else {
                fragment.clubList.setHasMore(false);
            }
        } else {
            // When there are no clubs, emptyText becomes the list's empty view and paging stops.
            fragment.clubList.setEmptyView(fragment.emptyText);
            fragment.clubList.setHasMore(false);
        }

        // The adapter is attached after items are added, in both branches.
        fragment.clubList.setAdapter(fragment.clubAdapter);
        fragment.getBaseActivity().hideLoading();
    }

    @Override
    public void onApiError(ApiException e) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(e);
    }
}
