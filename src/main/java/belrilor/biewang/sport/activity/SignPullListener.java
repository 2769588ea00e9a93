/*
 * Loads the next page of places near the app's current location when the sign list asks for more;
 * refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class SignPullListener implements RefreshListener {
    final NewsSignActivity activity;

    SignPullListener(NewsSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {
        // The arguments go in this order: location name, category, 2000, longitude, latitude, 1,
        // page, then signCallback for the reply.
        activity.app.services.place.searchPlacesByLocation(
                activity.app.getLocation().name,
                "所有分类",
                2000,
                activity.app.getLocation().longitude,
                activity.app.getLocation().latitude, 1, activity.page,
                activity.signCallback);
    }
}
