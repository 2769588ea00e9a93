/*
 * Fills the team recruitment list from its first-page response by clearing and refilling
 * recruitAdapter, or showing emptyView when nothing returns. The 20-item rule sets hasMore and
 * advances page. Exceptions and API errors hide the loading indicator and then defer to the parent
 * callback.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class TeamRecruitListCallback extends ActivityApiCallback {
    final TeamRecruitListActivity owner;

    TeamRecruitListCallback(TeamRecruitListActivity teamRecruitListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamRecruitListActivity;
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        // Clearing first keeps a repeated load from duplicating rows.
        this.owner.recruitAdapter.clear();
        if (list == null || list.size() <= 0) {
            this.owner.recruitList.setEmptyView(this.owner.emptyView);
            this.owner.recruitList.setHasMore(false);
        } else {
            this.owner.recruitAdapter.addItems(list);
            // A full page of 20 means another request may return more, so page moves to the next
            // value; 19 or fewer items end paging.
            if (list.size() == 20) {
                this.owner.recruitList.setHasMore(true);
                this.owner.page = this.owner.page + 1;
            } else {
                this.owner.recruitList.setHasMore(false);
            }
        }
        this.owner.recruitList.setAdapter(this.owner.recruitAdapter);
        this.owner.hideLoading();
    }

    @Override
    public final void onApiError(ApiException apiException) {
        this.owner.hideLoading();
        super.onApiError(apiException);
    }
}
