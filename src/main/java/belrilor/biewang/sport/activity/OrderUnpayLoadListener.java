/*
 * On load more, requests the unpaid orders at the holder's unpayPage, which the callback advances
 * after each full page; pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class OrderUnpayLoadListener implements RefreshListener {
	final OrderCenterHelper holder;
	OrderUnpayLoadListener(OrderCenterHelper holder) { this.holder = holder; }
	@Override public final void onRefresh() {}
	@Override public final void onLoadMore() {
		holder.activity.app.services.shop.getUnpaidOrder(holder.unpayPage, holder.unpayCallback);
	}
}
