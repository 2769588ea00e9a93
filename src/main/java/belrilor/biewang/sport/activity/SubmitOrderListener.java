/*
 * Submits the unpaid order. With no phone in the user profile (null or empty), it only shows a
 * toast asking the user to bind one. Otherwise it parses the quantity from originalPriceText,
 * shows a loading message and calls editGoodOrder with the order id, the quantity and
 * requestCallback.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

final class SubmitOrderListener implements OnClickListener {
	final GoodsUnpayOrderActivity activity;

	SubmitOrderListener(GoodsUnpayOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public final void onClick(View view) {
		if (TextUtils.isEmpty(activity.app.userProfile.phone)) {
			activity.getSelf().showToast("请先绑定手机号码");
		} else {
			Integer integer = Integer.parseInt(activity.originalPriceText.getText().toString());
			activity.showLoading("正在提交订单…");
			activity.app.services.shop.editGoodOrder(activity.order.id, integer, activity.requestCallback);
		}
	}
}
