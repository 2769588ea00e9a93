/*
 * Keeps a character counter in activity.timeView in step with an edited text, rewriting it after
 * every change.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ContentCounterWatcher implements TextWatcher {
	final NewsPublishActivity activity;

	ContentCounterWatcher(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// For 25 characters this shows "25/140"; the 140 limit is only displayed here, not
		// enforced.
		activity.timeView.setText(new StringBuilder(String.valueOf(editable
				.length())).append("/140").toString());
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
