/*
 * Loads the first page of the team list by sport: the adapter is emptied and refilled, and an
 * empty or null result shows the empty text. A full 20-item page turns on load-more and advances
 * the owner's page. Exceptions and API errors hide the loading indicator before the parent handles
 * them.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class TeamListCallback extends ActivityApiCallback {
    final TeamListActivity owner;

    TeamListCallback(TeamListActivity teamListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamListActivity;
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        // Clearing before the check means a reload with no results also removes stale rows.
        this.owner.adapter.clear();
        if (list == null || list.size() <= 0) {
            this.owner.list.setEmptyView(this.owner.emptyText);
            this.owner.list.setHasMore(false);
        } else {
            this.owner.adapter.addItems(list);
            if (list.size() == 20) {
                this.owner.list.setHasMore(true);
                // With 20 items the page goes up by one for the next request, while 7 items mark
                // the end.
                this.owner.page = this.owner.page + 1;
            } else {
                this.owner.list.setHasMore(false);
            }
        }
        this.owner.list.setAdapter(this.owner.adapter);
        this.owner.hideLoading();
    }

    @Override
    public final void onApiError(ApiException apiException) {
        this.owner.hideLoading();
        super.onApiError(apiException);
    }
}
