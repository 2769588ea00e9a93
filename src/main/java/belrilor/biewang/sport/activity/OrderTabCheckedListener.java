/*
 * Switches the order screen between the unpaid and paid lists when a tab of the holder's tabGroup
 * is checked, showing one list and hiding the other; other groups are ignored.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.OrderAdapter;

final class OrderTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final OrderCenterHelper holder;
	OrderTabCheckedListener(OrderCenterHelper holder) { this.holder = holder; }
	@Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == holder.tabGroup) {
			if (checkedId == R.id.tab_unpay_order) {
				// A visit before the callback has set the loaded flag creates a fresh adapter and
				// requests page 1; later visits only swap visibility, keeping the rows and page
				// already loaded.
				if (!holder.unpayLoaded) {
					holder.unpayAdapter = new OrderAdapter(holder.activity.getSelf(), holder.activity.dataManager);
					OrderCenterHelper.reloadUnpayOrders(holder);
				}
				holder.unpayList.setVisibility(View.VISIBLE);
				holder.paidList.setVisibility(View.GONE);
			} else if (checkedId == R.id.tab_paid_order) {
				if (!holder.paidLoaded) {
					holder.paidAdapter = new OrderAdapter(holder.activity.getSelf(), holder.activity.dataManager);
					OrderCenterHelper.reloadPaidOrders(holder);
				}
				holder.unpayList.setVisibility(View.GONE);
				holder.paidList.setVisibility(View.VISIBLE);
			}
		}
	}
}
