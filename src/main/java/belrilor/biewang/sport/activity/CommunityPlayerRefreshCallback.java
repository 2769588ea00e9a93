/*
 * Replaces the player list with a refreshed first page and sets whether more pages may be loaded.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class CommunityPlayerRefreshCallback extends FragmentApiCallback {
    final CommunityPlayerFragment fragment;

    CommunityPlayerRefreshCallback(CommunityPlayerFragment fragment, BaseFragment fragment1) {
        super(fragment1);
        this.fragment = fragment;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only ends the pull-to-refresh and keeps the current rows.
        fragment.listView.onRefreshComplete();
    }

    @Override
    public final void onData(final Object obj) {
        List data = (List) obj;
        // The adapter is cleared before the reply is checked, so a null or empty reply leaves the
        // list empty with load-more off.
        fragment.playerAdapter.clear();
        if (data != null && data.size() > 0) {
            fragment.playerAdapter.addItems(data);
            // Load-more stays on only after a full page of 20, and the next load asks for the
            // page after it.
            if (data.size() == 20) {
                fragment.listView.setHasMore(true);
                fragment.page++;
            } else
                fragment.listView.setHasMore(false);
        } else
            fragment.listView.setHasMore(false);

    }
}
