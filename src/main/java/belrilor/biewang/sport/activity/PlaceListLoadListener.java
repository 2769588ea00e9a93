/*
 * On load more, repeats the city search with the selected city, default area, type filter,
 * coordinates and sort type for the current page; pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class PlaceListLoadListener implements RefreshListener {
	final PlaceListActivity activity;
	PlaceListLoadListener(PlaceListActivity activity) { this.activity = activity; }
	@Override public final void onRefresh() {}
	@Override public final void onLoadMore() {
		activity.app.services.place.searchPlacesByCity(activity.app.getSelectedCity(), activity.defaultArea,
				activity.typeFilter, activity.longitude, activity.latitude, activity.sortType,
				activity.page, activity.placeCallback);
	}
}
