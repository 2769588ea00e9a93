/*
 * Handles each later page of a search: results are appended, the page counter moves on only after
 * a full page of 20, and an empty reply just ends the load-more spinner.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

/**
 * Appends a later page of search results; the adapter is already attached.
 */
final class PlaceSearchMoreCallback extends ActivityApiCallback {
	final PlaceSearchActivity searchActivity;
	PlaceSearchMoreCallback(PlaceSearchActivity searchActivity, BaseActivity activity) {
		super(activity);
		this.searchActivity = searchActivity;
	}
	@Override public final void onEmpty() {
		searchActivity.listView.onLoadMoreComplete();
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Place2> p2s = (List<Place2>) data;
		if (p2s != null && p2s.size() > 0) {
			searchActivity.adapter.addItems(p2s);
		}
		// E.g. page 3 returning 20 places sets page to 4 and keeps the footer; 7 places switch it
		// off, which ends paging.
		if (p2s != null && p2s.size() == 20) {
			searchActivity.listView.setFooterEnabled(true);
			searchActivity.page++;
		} else searchActivity.listView.setFooterEnabled(false);
	}
}
