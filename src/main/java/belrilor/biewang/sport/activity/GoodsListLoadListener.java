/*
 * On load-more, fetches the next goods page for the current location's city name at activity.page,
 * with results sent to refreshCallback. With no goodsType, null or empty, it asks for the city's
 * best goods; otherwise it asks for goods of that type.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import belrilor.biewang.sport.widget.RefreshListener;

final class GoodsListLoadListener implements RefreshListener {
    final GoodsListActivity activity;

    GoodsListLoadListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        if (TextUtils.isEmpty(activity.goodsType)) {
            activity.app.services.shop.getCityBestGoods(activity.app.getLocation().name, activity.page, activity.refreshCallback);
        } else {
            activity.app.services.shop.getCitySportGoods(activity.app.getLocation().name, activity.goodsType, activity.page, activity.refreshCallback);
        }
    }
}
