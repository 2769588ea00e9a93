/*
 * Stores the tapped row's adapter index in selectedPosition, as position minus one for the header
 * row, then calls openProfile; a tap on the header stores -1.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

final class FriendRecommendationItemClickListener implements AdapterView.OnItemClickListener {
    final FriendRecommendationListActivity activity;

    FriendRecommendationItemClickListener(FriendRecommendationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedPosition = position - 1;
        activity.openProfile();
    }
}
