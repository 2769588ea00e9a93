/*
 * A text action that shows the report menu popup along the bottom centre of the container view
 * with no offset.
 */
package belrilor.biewang.sport.activity;

import android.view.Gravity;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.TextAction;

final class ReporterMainPopupAction extends TextAction {

	final ReporterMainActivity activity;
	
	ReporterMainPopupAction(ReporterMainActivity activity,String title) {
		super(title);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		this.activity.popupWindow.showAtLocation(
				(View) this.activity.findViewById(R.id.container),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);
	}
}
