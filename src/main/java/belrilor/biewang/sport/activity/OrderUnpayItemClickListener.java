/*
 * Opens GoodsUnpayOrderActivity for a tapped unpaid order, passing the order under the key
 * instance.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Venue;

final class OrderUnpayItemClickListener implements AdapterView.OnItemClickListener {
	final OrderCenterHelper holder;
	OrderUnpayItemClickListener(OrderCenterHelper holder) { this.holder = holder; }
	@Override
	public final void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {
		// The list position runs one ahead of the adapter index, so position 1 reads the first
		// order.
		Venue v = (Venue) holder.unpayAdapter.getItem(position - 1);
		holder.activity.getSelf().startActivity(new Intent(holder.activity.getSelf(), GoodsUnpayOrderActivity.class).putExtra("instance", v));
	}
}
