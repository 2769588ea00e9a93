/*
 * Click handler that empties DefaultLocationActivity's city search box.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

/**
 * 清除搜索框
 */
final class LocationClickListener implements View.OnClickListener {
    final DefaultLocationActivity activity;

    LocationClickListener(DefaultLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.searchBox.setText("");
    }
}
