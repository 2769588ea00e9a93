/*
 * Keeps the feedback screen's character counter in step with the reply field by showing the
 * field's current length out of 500.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class ReplyLengthWatcher implements TextWatcher {
	final AppReplyActivity activity;

	ReplyLengthWatcher(AppReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Runs after each edit, so typing 12 characters shows "12/500".
		this.activity.countText.setText(new StringBuilder(String.valueOf(editable.length())).append("/500").toString());
	}

	/**
	 * Only afterTextChanged updates the counter.
	 */
	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}
}
