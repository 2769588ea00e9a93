/*
 * Populates a tip fragment's list. The fragment's empty state is cleared first; then items are
 * added and the adapter attached, or the empty view is shown when the list is empty. onEmpty hides
 * the activity's loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class TipListCallback extends FragmentApiCallback {
    final TipFragment owner;

    TipListCallback(TipFragment tipFragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.owner = tipFragment;
    }

    @Override
    public final void onEmpty() {
        this.owner.getBaseActivity().hideLoading();
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        TipFragment.clearEmptyState(this.owner);
        if (list.size() > 0) {
            this.owner.adapter.addItems(list);
            this.owner.listView.setAdapter(this.owner.adapter);
            return;
        }
        this.owner.listView.setEmptyView(this.owner.emptyView);
    }
}
