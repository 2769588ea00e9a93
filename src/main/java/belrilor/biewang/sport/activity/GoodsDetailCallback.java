/*
 * Receives goods details. An empty answer just hides loading, while a non-null Journey is stored
 * as activity.goods, drawn by updateView, and only then made visible by showing the container; a
 * null one leaves everything as it was.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Journey;

final class GoodsDetailCallback extends ActivityApiCallback {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        Journey model = (Journey) data;
        if (model != null) {
            activity.goods = model;
            activity.updateView();
            activity.container.setVisibility(View.VISIBLE);
        }
    }
}
