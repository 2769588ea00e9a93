/*
 * Appends the next page of players after a load-more request, and uses the page's size to decide
 * whether another page may follow.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class CommunityPlayerLoadMoreCallback extends FragmentApiCallback {
    final CommunityPlayerFragment fragment;

    CommunityPlayerLoadMoreCallback(CommunityPlayerFragment fragment, BaseFragment fragment1) {
        super(fragment1);
        this.fragment = fragment;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only ends the list's load-more state.
        fragment.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(final Object obj) {
        List data = (List) obj;
        if (data != null && data.size() > 0) {
            fragment.playerAdapter.addItems(data);
            // Only a reply of exactly 20 rows keeps load-more on and moves page forward; a shorter
            // page ends paging.
            if (data.size() == 20) {
                fragment.listView.setHasMore(true);
                fragment.page++;
            } else
                fragment.listView.setHasMore(false);
        } else
            fragment.listView.setHasMore(false);
    }
}
