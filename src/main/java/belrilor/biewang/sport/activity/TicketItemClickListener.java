/*
 * Opens the ticket detail screen for a tapped row, passing the Article read from secondAdapter;
 * position 1 reads its first item.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Article;

final class TicketItemClickListener implements AdapterView.OnItemClickListener {
	final OrderListsHolder owner;
	TicketItemClickListener(OrderListsHolder owner) { this.owner = owner; }
	@Override public final void onItemClick(AdapterView arg0, View view,
			int position, long arg3) {
		Article ar = (Article) owner.secondAdapter.getItem(position - 1);
		owner.activity.getSelf().startActivity(new Intent(owner.activity.getSelf(), TicketDetailActivity.class).putExtra("instance", ar));
	}
}
