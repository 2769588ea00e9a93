/*
 * Connects the refreshable list to album paging for the viewed user. Refresh asks for items after
 * the adapter's first id, and load-more asks for items before its last id, so each request is
 * anchored on the matching end of what is already shown. The results go to the activity's
 * actionCallback and removeCallback respectively.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class PagingListener implements RefreshListener {
    
    final UserProfileActivity activity;
    
    PagingListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.app.services.user.getAlbum(activity.userId, activity.adapter.getFirstId(), Direction.After, activity.actionCallback);
    }

    @Override
    public final void onLoadMore() {
        activity.app.services.user.getAlbum(
activity.userId, activity.adapter.getLastId(), Direction.Before, activity.removeCallback);
    }
}
