package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class SignPullListener implements RefreshListener {
    final NewsSignActivity activity;

    SignPullListener(NewsSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshStart() {

    }

    @Override
    public final void onLoadMore() {
        // Requests activity.page. Only the callbacks advance it, after a non-empty result, so an
        // empty reply leaves the same page to be asked for again.
        activity.app.api.placeApi.searchPlaces(
                activity.app.getLocation().city,
                "所有分类",
                2000,
                activity.app.getLocation().latitude,
                activity.app.getLocation().longitude, 1, activity.page,
                activity.signCallback);
    }
}
