/*
 * Opens the report category popup when the category button, held in submitButton, is tapped. The
 * popup drops below the button, shifted 8 dp to the left after conversion for screen density. Taps
 * from any other view are ignored.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.utils.DensityUtils;

final class ReportPostCategoryClickListener implements View.OnClickListener {

	final ReportPostActivity activity;

	ReportPostCategoryClickListener(ReportPostActivity reportpostactivity) {
		this.activity = reportpostactivity;
	}

	@Override
	public final void onClick(View view) {
		if (view.equals(activity.submitButton)) {
			activity.typePopup
					.showAsDropDown(
							activity.submitButton,
							-DensityUtils.dipToPx(8, activity.getSelf()), 0);
		}
	}
}
