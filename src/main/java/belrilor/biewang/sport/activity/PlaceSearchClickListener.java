/*
 * Stores the typed keyword on the activity, where load-more requests read it again, then empties
 * the list and restarts paging before searching.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * Starts a new keyword search from page 1.
 */
final class PlaceSearchClickListener implements View.OnClickListener {
	final PlaceSearchActivity activity;
	PlaceSearchClickListener(PlaceSearchActivity activity) { this.activity = activity; }
	@Override public final void onClick(View v) {
		activity.keyword = activity.searchEdit.getText().toString();
		activity.adapter.clear();
		activity.page = 1;
		activity.search();
	}
}
