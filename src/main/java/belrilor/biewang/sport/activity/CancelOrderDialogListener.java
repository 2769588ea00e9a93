package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import belrilor.biewang.sport.R;

final class CancelOrderDialogListener implements DialogInterface.OnClickListener {
	final OrderCenterHelper holder;
	private final int position;
	CancelOrderDialogListener(OrderCenterHelper holder, int position) { this.holder = holder; this.position = position; }
	/**
	 * Shows a loading message, then asks the server to cancel the order with the id passed in.
	 */
	@Override public final void onClick(DialogInterface arg0, int arg1) {
		holder.activity.getSelf().showLoading(R.string.msg_submitting);
		holder.activity.app.services.shop.cancelGoodOrder(position, new CancelOrderCallback(this, holder.activity));
	}
}
