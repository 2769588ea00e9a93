/*
 * Returns the tapped place to the caller: the place is stored in the app under "select_place"
 * instead of in an intent, then the activity finishes with RESULT_OK.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Place2;

final class PlaceItemClickListener implements AdapterView.OnItemClickListener {
    final NewsSignActivity activity;

    PlaceItemClickListener(NewsSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent,
            View view, int position, long id) {
        // Row position minus one gives the adapter index.
        Place2 place = (Place2) activity.adapter.getItem(position - 1);
        activity.app.putTempObject("select_place", place);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
