/*
 * Loads further pages of unused tickets when the first list asks for more; pull to refresh does
 * nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class FirstTabPullListener implements RefreshListener {
    final OrderListsHolder lists;

    FirstTabPullListener(OrderListsHolder lists) {
        this.lists = lists;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // FirstTabDataCallback advances firstPage after each full page.
        lists.activity.app.services.shop
                .getUnusedTicket(lists.firstPage, lists.firstLoader);
    }
}
