package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class PlaceSearchRefreshListener implements RefreshListener {
	final PlaceSearchActivity activity;
	PlaceSearchRefreshListener(PlaceSearchActivity activity) { this.activity = activity; }
	@Override public final void onRefresh() {}
	@Override public final void onLoadMore() {
		// Load-more repeats the keyword search at the current page. Results go to loadCallback.
		activity.app.services.place.searchPlacesByKeyword(activity.app.getSelectedCity(), activity.keyword,
				activity.page, activity.loadCallback);
	}
}
