/*
 * Long-pressing a row of the unpaid list asks the user to confirm cancelling that order; on
 * confirmation CancelOrderDialogListener sends the order's id, and CancelOrderCallback then
 * reloads the unpaid list.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Venue;

final class OrderCancelLongClickListener implements AdapterView.OnItemLongClickListener {
	final OrderCenterHelper holder;
	OrderCancelLongClickListener(OrderCenterHelper holder) { this.holder = holder; }
	@Override
	public final boolean onItemLongClick(AdapterView arg0, View arg1, int position, long arg3) {
		// The list position runs one ahead of the adapter index, so a press at position 1 reads
		// the adapter's first order.
		Venue v = (Venue) holder.unpayAdapter.getItem(position - 1);
		// Asks for confirmation. The order's id is what the dialog listener sends to
		// cancelGoodOrder.
		DialogUtils.showConfirmDialog(holder.activity.getSelf(), "取消订单", "确定取消该订单？", new CancelOrderDialogListener(holder, v.id));
		return false;
	}
}
