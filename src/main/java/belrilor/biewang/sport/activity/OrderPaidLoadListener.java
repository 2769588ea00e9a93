/*
 * On load more, requests the paid orders at the holder's paidPage, which the callback advances
 * after each full page; pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class OrderPaidLoadListener implements RefreshListener {
	final OrderCenterHelper holder;
	OrderPaidLoadListener(OrderCenterHelper holder) { this.holder = holder; }
	@Override public final void onRefresh() {}
	@Override public final void onLoadMore() {
		holder.activity.app.services.shop.getPaidOrder(holder.paidPage, holder.paidCallback);
	}
}
