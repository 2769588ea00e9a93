/*
 * Receives one page of paid orders: a non-empty page attaches the adapter and scroll listener and
 * appends the orders, an empty or null one shows a no-data toast. Either way the paid list is then
 * marked loaded.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Venue;

final class OrderPaidCallback extends ActivityApiCallback {
	final OrderCenterHelper holder;
	OrderPaidCallback(OrderCenterHelper holder, BaseActivity activity) { super(activity); this.holder = holder; }
	@Override public final void onEmpty() {
		holder.activity.hideLoading();
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Venue> vs = (List<Venue>) data;
		if (vs != null && vs.size() > 0) {
			holder.paidList.setAdapter(holder.paidAdapter);
			holder.paidList.setOnScrollListener(holder.activity.scrollListener);
			holder.paidAdapter.addItems(vs);
			// A full page of 20 enables the footer and advances paidPage, so 20 orders on page 1
			// make the next load ask for page 2; 13 orders turn the footer off.
			if (vs.size() == 20) {
				holder.paidList.setFooterEnabled(true);
				holder.paidPage++;
			} else holder.paidList.setFooterEnabled(false);
		} else {
			holder.activity.getSelf().showToast("暂无数据");
			holder.paidList.setFooterEnabled(false);
		}
		OrderCenterHelper.markPaidLoaded(holder);
	}
}
