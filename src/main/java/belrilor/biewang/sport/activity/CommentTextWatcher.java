/*
 * Keeps the character counter beside the comment input current after each edit.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class CommentTextWatcher implements TextWatcher {

	final CmsCommentPostActivity activity;

	CommentTextWatcher(CmsCommentPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Shows the length over a fixed 140, so 37 typed characters give "37/140". The length
		// itself is not limited here.
		activity.countText.setText(new StringBuilder().append(editable.length()).append("/140").toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
