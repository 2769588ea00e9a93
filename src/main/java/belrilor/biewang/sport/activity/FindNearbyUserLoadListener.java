package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class FindNearbyUserLoadListener implements RefreshListener {
    final FindNearbyUserActivity activity;

    FindNearbyUserLoadListener(FindNearbyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadIdle() {
    }

    @Override
    public final void loadNextPage() {
        // Requests the page at the current pageIndex for the app's current location; the callbacks
        // advance the index once data arrives.
        activity.app.api.userApi.findNearbyUsers(activity.app.getLocation().city, activity.app.getLocation().latitude,
                activity.app.getLocation().longitude, activity.pageIndex, activity.loadCallback);
    }
}
