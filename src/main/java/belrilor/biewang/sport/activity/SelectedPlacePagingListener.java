/*
 * Fetches further pages of places for the selection list. The request depends on searchType and
 * uses the selected city, categoryName, the current location, sortMode and pageNo. All three
 * branches share nearCallback. A refresh requests nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class SelectedPlacePagingListener implements RefreshListener {
	final SelectedPlaceActivity activity;

	SelectedPlacePagingListener(SelectedPlaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
	}

	@Override
	public final void onLoadMore() {
		// searchType is tested with == against string literals, so a branch runs only for that
		// identical String instance. If no branch matches, no request is sent.
		if (this.activity.searchType == "recommand") {
			this.activity.app.services.place.recommendPlaces(
					this.activity.app.getSelectedCity(), this.activity.categoryName,
					this.activity.app.getLocation().longitude,
					this.activity.app.getLocation().latitude,
					this.activity.sortMode, this.activity.pageNo,
					this.activity.nearCallback);
		} else if ("near" == this.activity.searchType) {
			// radius is used only by the location search.
			this.activity.app.services.place.searchPlacesByLocation(
					this.activity.app.getSelectedCity(),
					this.activity.categoryName, this.activity.radius,
					this.activity.app.getLocation().longitude,
					this.activity.app.getLocation().latitude,
					this.activity.sortMode, this.activity.pageNo,
					this.activity.nearCallback);
		} else if ("district" == this.activity.searchType) {
			// districtName is used only by the city search, which still passes the current
			// location.
			this.activity.app.services.place.searchPlacesByCity(
					this.activity.app.getSelectedCity(), this.activity.districtName,
					this.activity.categoryName,
					this.activity.app.getLocation().longitude,
					this.activity.app.getLocation().latitude,
					this.activity.sortMode, this.activity.pageNo,
					this.activity.nearCallback);
		}
	}
}
