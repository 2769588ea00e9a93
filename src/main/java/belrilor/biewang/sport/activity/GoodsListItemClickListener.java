/*
 * Opens the detail screen for a tapped goods row, passing only the Journey's id under "id" rather
 * than the whole object as the buy button does.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Journey;

final class GoodsListItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsListActivity activity;

    GoodsListItemClickListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has a header row, so positions are shifted by one
        Journey model = (Journey) activity.adapter.getItem(position - 1);
        activity.getSelf().startActivity(new Intent(activity.getSelf(), GoodsDetailActivity.class)
                .putExtra("id", model.id));
    }
}
