/*
 * Loads the first goods page: rows go into the adapter, the adapter is then bound to the list, and
 * paging is set from the page size. Loading is hidden on success, network failure and API error
 * alike.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Journey;
import belrilor.biewang.sport.request.ApiException;

final class GoodsListRefreshCallback extends ActivityApiCallback {
    final GoodsListActivity activity;

    GoodsListRefreshCallback(GoodsListActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onException(Exception e) {
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(Object data) {
        List<Journey> models = (List<Journey>) data;
        if (models != null && models.size() > 0) {
            activity.adapter.addItems(models);
            activity.listView.setAdapter(activity.adapter);
            // As in the load-more callback, exactly 20 rows mean more may follow, so page
            // advances.
            if (models.size() == 20) {
                activity.listView.setHasMore(true);
                activity.page = activity.page + 1;
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            // With no goods, a toast tells the user there are none and load-more is switched off;
            // the adapter is not bound in this case.
            activity.getSelf().showToast("暂无商品信息");
            activity.listView.setHasMore(false);
        }
        activity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
