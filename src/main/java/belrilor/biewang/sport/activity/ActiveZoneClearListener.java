/*
 * Empties the activity's search field on click, setting it to an empty string rather than null, so
 * any text watcher on it sees empty text.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * 清除搜索框
 */
final class ActiveZoneClearListener implements View.OnClickListener {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneClearListener(ArchiveActiveZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.searchInput.setText("");
    }
}
