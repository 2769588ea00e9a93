/*
 * Click handler on the weekend order screen that opens GoodsOrderBindPhoneActivity with no extras
 * and no request code, so no result comes back to the order screen.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class BindPhoneClickListener implements View.OnClickListener {
	final WeekendOrderActivity activity;

	BindPhoneClickListener(final WeekendOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.getSelf(), GoodsOrderBindPhoneActivity.class));
	}
}
