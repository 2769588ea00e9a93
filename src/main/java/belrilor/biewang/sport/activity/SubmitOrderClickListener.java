/*
 * Submits an order for the current activity. Submission is blocked with a toast while the user's
 * profile has no phone number.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

final class SubmitOrderClickListener implements View.OnClickListener {
	final WeekendOrderActivity activity;

	SubmitOrderClickListener(final WeekendOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(activity.app.userProfile.phone)) {
			activity.getSelf().showToast("请先绑定手机号码");
		} else {
			// remarkText must hold a decimal integer; empty or other text makes parseInt throw
			// NumberFormatException here, before loading is shown.
			Integer remark = Integer.parseInt(activity.remarkText.getText().toString());
			activity.showLoading("正在提交订单…");
			activity.app.services.shop.createActivityOrder(activity.activityData.id.intValue(), remark.intValue(),
					activity.paymentCallback);
		}
	}
}
