/*
 * Appends each further page of team challenges to the shared adapter. It uses the same 20-item
 * rule as the first-page load to decide whether more may follow and whether to advance the page
 * counter.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TeamChallengeMoreCallback extends ActivityApiCallback {
    final TeamChallengeListActivity owner;

    TeamChallengeMoreCallback(TeamChallengeListActivity teamChallengeListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamChallengeListActivity;
    }

    @Override
    public final void onEmpty() {
        // An empty response only ends the load-more indicator; hasMore and page stay as they were.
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
