/*
 * Refilters the city list after every edit, querying cityDb with the trimmed text.
 */
package belrilor.biewang.sport.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 按城市名或拼音检索；清空时恢复完整列表
 */
final class SearchTextWatcher implements TextWatcher {
    final DefaultLocationActivity activity;

    SearchTextWatcher(DefaultLocationActivity activity) {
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
        String text = s.toString().trim();
        // Spaces alone trim to empty, so they restore the full cityNames list; INVISIBLE hides the
        // clear button but keeps its layout space.
        if (TextUtils.isEmpty(text)) {
            activity.cityAdapter.setItems(activity.cityNames);
            activity.clearButton.setVisibility(View.INVISIBLE);
        } else {
            // Each keystroke runs a new search and replaces the adapter's items with its results.
            activity.cityAdapter.setItems(activity.cityDb.searchCities(text));
            activity.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
