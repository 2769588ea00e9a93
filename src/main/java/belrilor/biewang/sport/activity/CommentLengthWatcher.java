/*
 * After every edit, sets the word-count label to the current text length over 140, for example
 * 12/140. The other two watcher callbacks do nothing, and this watcher only displays the 140
 * without enforcing it.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class CommentLengthWatcher implements TextWatcher {
	final ActivityCommentActivity activity;
	
	CommentLengthWatcher(ActivityCommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		this.activity.wordCountText.setText(new StringBuilder(String.valueOf(s.length())).append("/140").toString());
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
