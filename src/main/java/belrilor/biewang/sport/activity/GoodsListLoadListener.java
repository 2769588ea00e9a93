package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import belrilor.biewang.sport.widget.RefreshListener;

final class GoodsListLoadListener implements RefreshListener {
    final GoodsListActivity activity;

    GoodsListLoadListener(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadIdle() {
    }

    @Override
    public final void loadNextPage() {
        // Without a goods type the whole city's list is fetched, with one only that type; both use
        // the current page and refreshCallback.
        if (TextUtils.isEmpty(activity.goodsType)) {
            activity.app.api.shopApi.getGoodsList(activity.app.getLocation().city, activity.page, activity.refreshCallback);
        } else {
            activity.app.api.shopApi.getGoodsListByType(activity.app.getLocation().city, activity.goodsType, activity.page, activity.refreshCallback);
        }
    }
}
