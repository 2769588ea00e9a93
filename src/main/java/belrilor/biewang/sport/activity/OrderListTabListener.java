/*
 * Switches among the three ticket lists inside the order panel: unused (trade), used (coupon) and
 * expired (ticket). The first time a segment is chosen, it creates a new VoucherAdapter, resets
 * the page to 1, shows the loading indicator and requests page 1 with that tab's loader. The
 * chosen list then becomes the only visible one.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.VoucherAdapter;

final class OrderListTabListener implements RadioGroup.OnCheckedChangeListener {
    final OrderListsHolder lists;

    OrderListTabListener(OrderListsHolder lists) {
        this.lists = lists;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup,
            int checkedId) {
        if (radioGroup == lists.tabGroup) {
            if (checkedId == R.id.trade) {
                // The data callback sets the loaded flag when a reply arrives, not this listener,
                // and it attaches the adapter to the list only when that reply has data.
                if (!lists.firstLoaded) {
                    lists.firstAdapter = new VoucherAdapter(
                            lists.activity.getSelf(),
                            lists.activity.dataManager);
                    lists.firstPage = 1;
                    lists.activity.showLoading(R.string.loading_title);
                    lists.activity.app.services.shop
                            .getUnusedTicket(lists.firstPage, lists.firstLoader);
                }
                // Visibility is set on every switch, whether or not a request was sent, so
                // returning to a loaded tab just shows its existing list.
                lists.firstList.setVisibility(View.VISIBLE);
                lists.secondList.setVisibility(View.GONE);
                lists.thirdList.setVisibility(View.GONE);
            } else if (checkedId == R.id.coupon) {
                if (!lists.secondLoaded) {
                    lists.secondAdapter = new VoucherAdapter(
                            lists.activity.getSelf(),
                            lists.activity.dataManager);
                    lists.secondPage = 1;
                    lists.activity.showLoading(R.string.loading_title);
                    lists.activity.app.services.shop
                            .getUsedTicket(lists.secondPage, lists.secondLoader);
                }
                lists.firstList.setVisibility(View.GONE);
                lists.secondList.setVisibility(View.VISIBLE);
                lists.thirdList.setVisibility(View.GONE);
            } else if (checkedId == R.id.ticket) {
                // Tabs do not share state: each has its own adapter, page counter and loaded flag
                // in the holder.
                if (!lists.thirdLoaded) {
                    lists.thirdAdapter = new VoucherAdapter(
                            lists.activity.getSelf(),
                            lists.activity.dataManager);
                    lists.thirdPage = 1;
                    lists.activity.showLoading(R.string.loading_title);
                    lists.activity.app.services.shop
                            .getExpiredTicket(lists.thirdPage, lists.thirdLoader);
                }
                lists.firstList.setVisibility(View.GONE);
                lists.secondList.setVisibility(View.GONE);
                lists.thirdList.setVisibility(View.VISIBLE);
            }
        }
    }
}
