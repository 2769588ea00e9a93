/*
 * Opens the coach detail screen for a tapped row, passing the ActivityItem under the "instance"
 * extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.ActivityItem;

final class CoachListItemClickListener implements AdapterView.OnItemClickListener {

	final CoachListActivity activity;

	CoachListItemClickListener(CoachListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item is read from the list's own adapter at the raw position, with no offset, unlike
		// the article list.
		ActivityItem item = (ActivityItem) ((Adapter) parent.getAdapter()).getItem(position);
		activity.startActivity(new Intent(activity.getSelf(), CoachDetailActivity.class).putExtra("instance", item));
	}
}
