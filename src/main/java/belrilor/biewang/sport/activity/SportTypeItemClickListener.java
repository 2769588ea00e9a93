/*
 * Returns the tapped sport type to the caller in the "type" extra and closes the screen.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SportTypeItemClickListener implements AdapterView.OnItemClickListener {
    final CommSportTypeActivity activity;

    SportTypeItemClickListener(final CommSportTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // The list position is shifted down by one before it reaches the adapter, so list row 3
        // reads adapter item 2. A disabled item ignores the tap.
        if (activity.adapter.isEnabled(position - 1)) {
            activity.setResult(CommSportTypeActivity.RESULT_OK, new Intent().putExtra("type", activity.adapter.getItemText(position - 1)));
            activity.finish();
        }
    }
}
