/*
 * Adds each further recruitment page to recruitAdapter. A full page of 20 keeps load-more on and
 * increments page; a shorter or empty page switches it off.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TeamRecruitMoreCallback extends ActivityApiCallback {
    final TeamRecruitListActivity owner;

    TeamRecruitMoreCallback(TeamRecruitListActivity teamRecruitListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamRecruitListActivity;
    }

    @Override
    public final void onEmpty() {
        // When nothing comes back, only the load-more indicator is closed, leaving hasMore and
        // page untouched.
        this.owner.recruitList.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        int size = list.size();
        // Items are appended and never replace the ones already shown.
        if (size > 0) {
            this.owner.recruitAdapter.addItems(list);
            if (size == 20) {
                this.owner.recruitList.setHasMore(true);
                this.owner.page = this.owner.page + 1;
            } else {
                this.owner.recruitList.setHasMore(false);
            }
        } else {
            this.owner.recruitList.setHasMore(false);
        }
    }
}
