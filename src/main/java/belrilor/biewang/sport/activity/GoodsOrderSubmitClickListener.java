/*
 * Places the order only when the user's profile holds a phone, which GoodsOrderBindCallback sets
 * after a successful binding; otherwise it asks the user to bind a number first.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

final class GoodsOrderSubmitClickListener implements View.OnClickListener {
    final GoodsOrderActivity activity;

    GoodsOrderSubmitClickListener(GoodsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(activity.app.userProfile.phone)) {
            activity.getSelf().showToast("请先绑定手机号码");
        } else {
            // The quantity comes from originalPriceText, as adjusted by the increase and decrease
            // buttons.
            Integer num = Integer.parseInt(activity.originalPriceText.getText().toString());
            activity.showLoading("正在提交订单…");
            activity.app.services.shop.createGoodOrder(activity.order.id, activity.order.shopId, num, activity.requestCallback);
        }
    }
}
