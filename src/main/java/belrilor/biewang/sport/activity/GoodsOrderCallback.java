/*
 * Takes the created order, a Venue, and opens the payment screen with it under "instance". Request
 * code 3093 returns that screen's result to GoodsOrderActivity's onActivityResult, and an empty
 * answer only hides loading.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Venue;

final class GoodsOrderCallback extends ActivityApiCallback {
    final GoodsOrderActivity activity;

    GoodsOrderCallback(GoodsOrderActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        Venue model = (Venue) data;
        activity.startActivityForResult(new Intent(activity.getSelf(), GoodsPaymentActivity.class)
                .putExtra("instance", model), 3093);
    }
}
