/*
 * Fills the place list from a search reply. The adapter is cleared first, so each reply replaces
 * the rows shown; an empty reply makes areaText the list's empty view. The adapter is set only
 * after it is filled, and loading is hidden on data, exceptions and API errors.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.model.Place2;

final class PlaceListCallback extends ActivityApiCallback {
	final PlaceListActivity listActivity;
	PlaceListCallback(PlaceListActivity listActivity, BaseActivity activity) {
		super(activity);
		this.listActivity = listActivity;
	}
	@Override public final void onException(Exception e) {
		listActivity.hideLoading();
		super.onException(e);
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Place2> p2s = (List<Place2>) data;
		listActivity.adapter.clear();
		if (p2s != null && p2s.size() > 0) {
			listActivity.adapter.addItems(p2s);
			// A full page of 20 enables the footer and advances page for PlaceListLoadListener, so
			// 20 results on page 1 make the next request page 2.
			if (p2s.size() == 20) {
				listActivity.listView.setFooterEnabled(true);
				listActivity.page++;
			} else listActivity.listView.setFooterEnabled(false);
		} else {
			listActivity.listView.setEmptyView(listActivity.areaText);
			listActivity.listView.setFooterEnabled(false);
		}
		listActivity.listView.setAdapter(listActivity.adapter);
		listActivity.hideLoading();
	}
	@Override public final void onApiError(ApiException e) {
		listActivity.hideLoading();
		super.onApiError(e);
	}
}
