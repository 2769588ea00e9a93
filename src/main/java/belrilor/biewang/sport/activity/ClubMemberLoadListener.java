/*
 * Load hooks for the club member list. Refresh does nothing, and load more requests the member
 * page at the current pageIndex, handing the reply to refreshCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class ClubMemberLoadListener implements RefreshListener {
    final ClubMemberListActivity activity;

    ClubMemberLoadListener (ClubMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        //do nothing
    }

    @Override
    public void onLoadMore() {
        activity.app.services.match.listClubMembers(activity.clubId, activity.pageIndex, activity.refreshCallback);
    }

}
