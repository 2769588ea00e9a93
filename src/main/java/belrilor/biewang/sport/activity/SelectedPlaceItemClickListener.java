/*
 * Returns the tapped place to the caller. The place is stored as the app's temporary
 * "select_place" object, the result is set to RESULT_OK and the screen finishes.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Place2;

final class SelectedPlaceItemClickListener implements AdapterView.OnItemClickListener {
	final SelectedPlaceActivity activity;
	
	SelectedPlaceItemClickListener(SelectedPlaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter index is one less than the list position, so position 1 selects adapter item
		// 0.
		Place2 place = (Place2) this.activity.placeAdapter
				.getItem(position - 1);
		this.activity.app.putTempObject("select_place", place);
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}
}
