/*
 * Passes the list's pull-to-refresh and load-more gestures to the user service's impression query
 * for the shown user.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class ImpressionPagingListener implements RefreshListener {
    final UserImpressionActivity activity;

    ImpressionPagingListener(final UserImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Refresh asks for records after the adapter's first id, and clearCallback receives them.
        this.activity.app.services.user.getImpression(this.activity.userId,
            this.activity.adapter.getFirstId(), Direction.After, this.activity.clearCallback);
    }

    @Override
    public final void onLoadMore() {
        // Load-more asks for records before the adapter's last id, and the reply goes to
        // deleteCallback.
        this.activity.app.services.user.getImpression(this.activity.userId,
            this.activity.adapter.getLastId(), Direction.Before, this.activity.deleteCallback);
    }
}
