/*
 * Closes the pay result screen when the bound view is clicked.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class PayResultCloseListener implements View.OnClickListener {
	final PayResultActivity activity;
	PayResultCloseListener(PayResultActivity activity) { this.activity = activity; }
	@Override
	public final void onClick(View arg0) {
		activity.finish();
	}
}
