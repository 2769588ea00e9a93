/*
 * Appends the next page of the fragment's club list; an empty reply only ends the load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;

final class ClubFragmentMoreCallback extends ABFragmentApiCallback {
    final ClubFragment fragment;

    ClubFragmentMoreCallback (ClubFragment fragment, ABBaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public void onEmpty() {
        fragment.clubList.onLoadMoreComplete();
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;
        int size = data.size();

        if (size > 0) {
            fragment.clubAdapter.addItems(data);
            // Pages here hold 24 entries. Exactly 24 keeps load-more on and moves pageIndex
            // forward, for example from 2 to 3. A shorter page, or an empty one, switches
            // load-more off.
            if (size == 24) {
                fragment.clubList.setHasMore(true);
                fragment.pageIndex++;
            } else {
                fragment.clubList.setHasMore(false);
            }
        } else {
            fragment.clubList.setHasMore(false);
        }
    }
}
