/*
 * Refreshes the fragment's club list by replacing its contents with the first page; an empty reply
 * only ends the refresh animation.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;

final class ClubFragmentReloadCallback extends ABFragmentApiCallback {
    final ClubFragment fragment;

    ClubFragmentReloadCallback (ClubFragment fragment, ABBaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.clubList.onRefreshComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        // Clearing first makes the refresh a replacement. If the new page is empty, the list stays
        // cleared and emptyText is shown instead.
        fragment.clubAdapter.clear();

        if (data != null && data.size() > 0) {
            fragment.clubAdapter.addItems(data);
            // A full page of 24 advances pageIndex so load-more continues from the next page.
            if (data.size() == 24) {
                fragment.clubList.setHasMore(true);
                fragment.pageIndex++;
            } else {
                fragment.clubList.setHasMore(false);
            }
        } else {
            fragment.clubList.setEmptyView(fragment.emptyText);
            fragment.clubList.setHasMore(false);
        }
    }
}
