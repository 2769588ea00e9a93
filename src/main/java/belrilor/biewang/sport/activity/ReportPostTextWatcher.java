/*
 * Keeps the character counter of the report text up to date, showing the current length out of
 * 140.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ReportPostTextWatcher implements TextWatcher {
	final ReportPostActivity activity;

	ReportPostTextWatcher(ReportPostActivity reportpostactivity) {
		activity = reportpostactivity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Runs after every edit, so 25 characters display as 25/140. The text itself is only
		// measured here, never changed.
		activity.countText.setText((new StringBuilder(String
				.valueOf(s.length()))).append("/140").toString());
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
