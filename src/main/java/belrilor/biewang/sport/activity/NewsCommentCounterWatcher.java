/*
 * Keeps the character counter in step with the comment field, showing the current length over 140.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class NewsCommentCounterWatcher implements TextWatcher {
    final NewsCommentActivity activity;

    NewsCommentCounterWatcher(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after each edit; five characters give "5/140". The counter only shows the length
        // and neither cuts nor blocks longer text.
        activity.countText.setText(new StringBuilder().append(s.length()).append("/140").toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
