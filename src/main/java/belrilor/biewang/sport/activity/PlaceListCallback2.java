package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

/**
 * Appends a later page of places; the adapter is already attached.
 */
final class PlaceListCallback2 extends ActivityApiCallback {
	final PlaceListActivity listActivity;
	PlaceListCallback2(PlaceListActivity listActivity, BaseActivity activity) {
		super(activity);
		this.listActivity = listActivity;
	}
	@Override public final void onEmpty() {
		listActivity.listView.onLoadMoreComplete();
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Place2> p2s = (List<Place2>) data;
		if (p2s != null && p2s.size() > 0) {
			listActivity.adapter.addItems(p2s);
		}
		// A full page of 20 keeps load-more on and moves to the next page.
		if (p2s != null && p2s.size() == 20) {
			listActivity.listView.setFooterEnabled(true);
			listActivity.page++;
		} else listActivity.listView.setFooterEnabled(false);
	}
}
