/*
 * Handles the first page of the team challenge list by clearing and refilling the adapter, or
 * showing the empty view when nothing comes back. hasMore and the owner's page counter then decide
 * whether scrolling loads another page. Exceptions and API errors hide the loading indicator
 * before the parent's handling runs.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class TeamChallengeListCallback extends ActivityApiCallback {
    final TeamChallengeListActivity owner;

    TeamChallengeListCallback(TeamChallengeListActivity teamChallengeListActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = teamChallengeListActivity;
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        // Clearing first makes each reload replace the list instead of appending to it.
        this.owner.adapter.clear();
        if (list == null || list.size() <= 0) {
            this.owner.list.setEmptyView(this.owner.emptyText);
            this.owner.list.setHasMore(false);
        } else {
            this.owner.adapter.addItems(list);
            // a full page of 20 means more items may follow
            if (list.size() == 20) {
                this.owner.list.setHasMore(true);
                // The page number advances only on a full page, so the next load-more asks for the
                // following page; 12 items leave it unchanged and end paging.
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
