/*
 * Opens the detail screen for a tapped article, passing the Ticket under the "instance" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Ticket;

final class CmsListItemClickListener implements AdapterView.OnItemClickListener {

	final CmsListActivity activity;

	CmsListItemClickListener(CmsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The list position is shifted down by one before the adapter lookup, so list row 1 maps
		// to adapter item 0.
		Ticket article = (Ticket) activity.articleAdapter.getItem(position - 1);
		activity.getSelf().startActivity(new Intent(activity.getSelf(), CmsDetailActivity.class).putExtra("instance", article));
	}
}
