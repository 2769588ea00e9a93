/*
 * On load-more, fetches the next page of nearby users by passing the current location's name,
 * longitude and latitude plus activity.pageIndex to the user service, with results going to
 * activity.loadCallback; refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class FindNearbyUserLoadListener implements RefreshListener {
    final FindNearbyUserActivity activity;

    FindNearbyUserLoadListener(FindNearbyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        activity.app.services.user.nearUsers(activity.app.getLocation().name, activity.app.getLocation().longitude,
                activity.app.getLocation().latitude, activity.pageIndex, activity.loadCallback);
    }
}
