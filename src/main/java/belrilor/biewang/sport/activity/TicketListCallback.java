/*
 * Appends a page of expired tickets to the third list and marks it loaded; an empty or null page
 * shows a no-data toast and turns the footer off.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Article;

final class TicketListCallback extends ActivityApiCallback {
	final OrderListsHolder owner;
	TicketListCallback(OrderListsHolder owner, BaseActivity activity) { super(activity); this.owner = owner; }
	@Override public final void onEmpty() {
		owner.activity.hideLoading();
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Article> as = (List<Article>) data;
		if (as != null && as.size() > 0) {
			// The adapter is attached only before thirdLoaded is set; later pages just add to it.
			// A full page of 20 enables the footer and advances thirdPage.
			if (!owner.thirdLoaded) owner.thirdList.setAdapter(owner.thirdAdapter);
			owner.thirdAdapter.addItems(as);
			if (as.size() == 20) {
				owner.thirdList.setFooterEnabled(true);
				owner.thirdPage++;
			} else owner.thirdList.setFooterEnabled(false);
		} else {
			owner.activity.getSelf().showToast("暂无数据");
			owner.thirdList.setFooterEnabled(false);
		}
		owner.thirdLoaded = true;
	}
}
