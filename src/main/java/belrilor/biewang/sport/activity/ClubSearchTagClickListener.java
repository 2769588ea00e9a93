/*
 * Opens ClubListActivity for a tapped filter tag, sending the tag's text as the "type" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ClubSearchTagClickListener implements View.OnClickListener {
    final ClubSearchActivity activity;

    ClubSearchTagClickListener(ClubSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The loop count comes from filterViewIds but indexes filterViews, so filterViews must be
        // at least that long. Each filter view whose id matches the tapped view starts one
        // activity.
        int filterCount = activity.filterViewIds.length;
        for (int i = 0; i < filterCount; i++) {
            if (view.getId() == activity.filterViews[i].getId()) {
                activity.startActivity(new Intent(activity.getSelf(), ClubListActivity.class)
                        .putExtra("type", activity.filterViews[i].getText().toString()));
            }
        }
    }
}
