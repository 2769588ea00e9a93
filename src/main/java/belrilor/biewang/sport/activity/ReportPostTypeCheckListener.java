/*
 * Applies the category chosen in the type popup. Each radio button sets activity.reportRequestId,
 * and the category button, submitButton, shows the matching label and left icon. The popup is
 * dismissed after any change.
 */
package belrilor.biewang.sport.activity;

import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

final class ReportPostTypeCheckListener implements
		android.widget.RadioGroup.OnCheckedChangeListener {

	final ReportPostActivity activity;

	ReportPostTypeCheckListener(ReportPostActivity reportpostactivity) {
		this.activity = reportpostactivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radiogroup, int i) {
		// Relax gives 2, meaning gives 1 and sport gives 0. Any other id keeps the previous choice
		// but still closes the popup.
		if (i == R.id.rbn_relax) {
			activity.reportRequestId = 2;
			activity.submitButton.setText(R.string.category_relax);
			activity.submitButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_type_relax, 0, 0, 0);
		} else if (i == R.id.rbn_meaning) {
			activity.reportRequestId = 1;
			activity.submitButton.setText(R.string.category_meaning);
			activity.submitButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_type_meaning, 0, 0, 0);
		} else if (i == R.id.rbn_sport) {
			activity.reportRequestId = 0;
			activity.submitButton.setText(R.string.category_sport);
			activity.submitButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_type_sport, 0, 0, 0);
		}
		activity.typePopup.dismiss();
	}
}
