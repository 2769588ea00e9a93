/*
 * Appends the next page of places. Only a non-empty page advances pageNo and keeps load-more on.
 * An empty page turns load-more off.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

final class SelectedPlaceLoadMoreCallback extends ActivityApiCallback {
	final SelectedPlaceActivity activity;
	
	SelectedPlaceLoadMoreCallback(SelectedPlaceActivity activity,BaseActivity activityFrom) {
		super(activityFrom);
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onData(Object result) {
		List<Place2> places = (List<Place2>) result;
		if (places.size() > 0) {
			// pageNo advances only after a page arrives, so the next load-more asks for the page
			// after the one just added.
			this.activity.pageNo++;
			this.activity.placeAdapter.addItems(places);
			this.activity.placeListView.setHasMore(true);
		} else {
			this.activity.placeListView.setHasMore(false);
		}
	}

}
