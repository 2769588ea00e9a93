/*
 * Opens the detail screen for the tapped search result, passing the place's id under the "id"
 * extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Place2;

final class PlaceSearchItemClickListener implements AdapterView.OnItemClickListener {
	final PlaceSearchActivity activity;
	PlaceSearchItemClickListener(PlaceSearchActivity activity) { this.activity = activity; }
	@Override public final void onItemClick(AdapterView arg0, View arg1, int position,
			long arg3) {
		// The list position minus one is the adapter index.
		Place2 place = (Place2) activity.adapter.getItem(position - 1);
		// E.g. a tap at list position 3 reads adapter item 2, and the detail screen gets that
		// item's id.
		activity.startActivity(new Intent(activity.getSelf(), PlaceDetailActivity.class)
				.putExtra("id", place.id));
	}
}
