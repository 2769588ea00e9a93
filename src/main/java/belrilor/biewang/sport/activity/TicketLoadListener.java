/*
 * On load more, requests the expired tickets at the owner's thirdPage with thirdLoader as
 * callback; pull-to-refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class TicketLoadListener implements RefreshListener {
	final OrderListsHolder owner;
	TicketLoadListener(OrderListsHolder owner) { this.owner = owner; }
	@Override public final void onRefresh() {}
	@Override public final void onLoadMore() {
		owner.activity.app.services.shop.getExpiredTicket(owner.thirdPage, owner.thirdLoader);
	}
}
