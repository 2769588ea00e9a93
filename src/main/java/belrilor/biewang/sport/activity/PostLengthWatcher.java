/*
 * After every edit the trimmed text becomes the category's name, e.g. "  Team A " is stored as
 * "Team A", and an all-blank entry stores an empty name, which the submit action refuses.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the new category's name in step with the text typed.
 */
final class PostLengthWatcher implements TextWatcher {
	final RelationShipCatPostActivity activity;

	PostLengthWatcher(RelationShipCatPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		activity.selectedCategory.name = s.toString().trim();
	}
}
