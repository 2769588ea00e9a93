/*
 * Pauses the owner's apiClient while the team list moves and resumes it once scrolling stops;
 * onScroll does nothing.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class TeamListScrollListener implements AbsListView.OnScrollListener {
    final TeamListActivity owner;

    TeamListScrollListener(TeamListActivity teamListActivity) {
        this.owner = teamListActivity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // States follow AbsListView: 0 is idle and resumes, 1 is touch scrolling and 2 is
        // flinging, both of which pause; other values are ignored.
        switch (i) {
            case 0:
                this.owner.apiClient.resume();
                return;
            case 1:
                this.owner.apiClient.pause();
                return;
            case 2:
                this.owner.apiClient.pause();
                return;
            default:
                return;
        }
    }
}
