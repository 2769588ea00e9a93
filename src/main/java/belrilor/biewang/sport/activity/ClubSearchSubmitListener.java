/*
 * Search button handler that opens ClubListActivity with the typed keyword as the "type" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

final class ClubSearchSubmitListener implements View.OnClickListener {
    final ClubSearchActivity activity;

    ClubSearchSubmitListener(ClubSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The trimmed text is stored on the activity even when empty. For example, "  golf "
        // becomes "golf", while blank input starts nothing.
        activity.keyword = activity.searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(activity.keyword)) {
            activity.startActivity(new Intent(activity.getSelf(), ClubListActivity.class).putExtra("type", activity.keyword));
        }
    }
}
