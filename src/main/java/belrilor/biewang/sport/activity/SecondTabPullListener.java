/*
 * Requests the next page of used tickets when the second list wants more; refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class SecondTabPullListener implements RefreshListener {
    final OrderListsHolder lists;

    SecondTabPullListener(OrderListsHolder lists) {
        this.lists = lists;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // SecondTabDataCallback moves secondPage forward after a full page.
        lists.activity.app.services.shop
                .getUsedTicket(lists.secondPage, lists.secondLoader);
    }
}
