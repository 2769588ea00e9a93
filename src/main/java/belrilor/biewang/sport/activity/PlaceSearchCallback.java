/*
 * Handles the reply to the first page of a keyword search: the adapter is cleared, refilled and
 * attached again, load-more follows the page size, and the loading indicator is hidden on data,
 * API errors and exceptions alike.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.model.Place2;

/**
 * The first page of a search: replaces the list.
 */
final class PlaceSearchCallback extends ActivityApiCallback {
	final PlaceSearchActivity searchActivity;
	PlaceSearchCallback(PlaceSearchActivity searchActivity, BaseActivity activity) {
		super(activity);
		this.searchActivity = searchActivity;
	}
	@Override public final void onException(Exception e) {
		searchActivity.hideLoading();
		super.onException(e);
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Place2> p2s = (List<Place2>) data;
		// Clearing before adding means a null or empty reply shows an empty list.
		searchActivity.adapter.clear();
		if (p2s != null && p2s.size() > 0) {
			searchActivity.adapter.addItems(p2s);
		}
		// A full page of 20 enables load-more and moves to the next page.
		if (p2s != null && p2s.size() == 20) {
			searchActivity.listView.setFooterEnabled(true);
			// E.g. 20 places on page 1 set page to 2 for PlaceSearchRefreshListener's next
			// request; 13 places leave page at 1 and switch the footer off.
			searchActivity.page++;
		} else searchActivity.listView.setFooterEnabled(false);
		searchActivity.listView.setAdapter(searchActivity.adapter);
		searchActivity.hideLoading();
	}
	@Override public final void onApiError(ApiException e) {
		searchActivity.hideLoading();
		super.onApiError(e);
	}
}
