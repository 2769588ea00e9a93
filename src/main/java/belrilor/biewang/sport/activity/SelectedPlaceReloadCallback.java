/*
 * Handles a fresh search for places. It clears and re-attaches the adapter, then adds the results.
 * An empty reply hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

final class SelectedPlaceReloadCallback extends ActivityApiCallback {
	final SelectedPlaceActivity activity;
	
	SelectedPlaceReloadCallback(SelectedPlaceActivity activity,BaseActivity activityFrom) {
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
		if (places.size() > 0) {
			// Any non-empty result advances pageNo and enables load-more, whatever its size. Only
			// an empty result turns load-more off. For example, 3 places still allow a load-more,
			// which then returns 0 and stops paging.
			this.activity.pageNo++;
			this.activity.placeAdapter.addItems(places);
			this.activity.placeListView.setHasMore(true);
		} else {
			this.activity.placeListView.setHasMore(false);
		}
	}
}
