/*
 * Appends later pages of the team list to the existing adapter without clearing it. Only a full
 * page of 20 keeps paging on and advances page; a short or empty page stops it.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TeamListMoreCallback extends ActivityApiCallback {
    final TeamListActivity owner;

    TeamListMoreCallback(TeamListActivity teamListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamListActivity;
    }

    @Override
    public final void onEmpty() {
        // An empty response just closes the load-more indicator and leaves the paging state
        // unchanged.
        this.owner.list.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        int size = list.size();
        if (size > 0) {
            this.owner.adapter.addItems(list);
            if (size == 20) {
                this.owner.list.setHasMore(true);
                this.owner.page = this.owner.page + 1;
            } else {
                this.owner.list.setHasMore(false);
            }
        } else {
            this.owner.list.setHasMore(false);
        }
    }
}
