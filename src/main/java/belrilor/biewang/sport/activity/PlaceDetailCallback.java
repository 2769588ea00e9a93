/*
 * Handles the reply to the place detail request. A place is stored on the activity, bound to the
 * views, and followed by the image request; a null place hides loading and shows a not-found toast
 * but leaves the screen open.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.model.Place2;

final class PlaceDetailCallback extends ActivityApiCallback {
	final PlaceDetailHelper holder;
	PlaceDetailCallback(PlaceDetailHelper holder, BaseActivity activity) { super(activity); this.holder = holder; }
	/**
	 * Exceptions and API errors run the base handling, hide loading and close the screen.
	 */
	@Override public final void onException(Exception e) {
		super.onException(e);
		holder.activity.hideLoading();
		holder.activity.finish();
	}
	@Override
	public final void onData(Object data) {
		Place2 p2 = (Place2) data;
		if (p2 != null) {
			holder.activity.place = p2;
			PlaceDetailHelper.bindPlace(holder);
			holder.activity.app.services.place.getPlaceImage(holder.activity.placeId, holder.imageCallback);
		} else {
			holder.activity.hideLoading();
			holder.activity.showToast(R.string.place_not_found);
		}
	}
	@Override public final void onApiError(ApiException e) {
		super.onApiError(e);
		holder.activity.hideLoading();
		holder.activity.finish();
	}
}
