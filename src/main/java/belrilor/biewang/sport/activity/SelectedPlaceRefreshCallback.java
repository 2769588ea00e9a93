/*
 * Replaces the place list with a new result. It clears the adapter, re-attaches it and turns
 * load-more off before adding any places. An empty reply hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

final class SelectedPlaceRefreshCallback extends ActivityApiCallback {
	final SelectedPlaceActivity activity;
	
	SelectedPlaceRefreshCallback(SelectedPlaceActivity activity,BaseActivity activityFrom) {
		super(activityFrom);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		this.activity.hideLoading();
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Place2> places = (List<Place2>) result;
		this.activity.placeAdapter.clear();
		this.activity.placeListView
				.setAdapter(this.activity.placeAdapter);
		// Load-more is turned off whatever the size of the result, and pageNo is left unchanged.
		this.activity.placeListView.setHasMore(false);
		if (places.size() > 0) {
			this.activity.placeAdapter.addItems(places);
		}
	}
}
