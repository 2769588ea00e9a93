/*
 * Click handler on the unpaid goods order screen that opens GoodsOrderBindPhoneActivity with no
 * extras. SubmitOrderListener refuses to submit while the profile has no phone.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class BindPhoneClickListener2 implements OnClickListener {
	final GoodsUnpayOrderActivity activity;

	BindPhoneClickListener2(GoodsUnpayOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity.getSelf(), GoodsOrderBindPhoneActivity.class));
	}
}
