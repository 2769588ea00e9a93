package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

/**
 * Opens the profile of the tapped nearby user.
 */
final class FindNearbyUserItemClickListener implements AdapterView.OnItemClickListener {
    final FindNearbyUserActivity activity;

    FindNearbyUserItemClickListener(FindNearbyUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list has a header row, so positions are shifted by one
        Contact model = (Contact) activity.nearbyAdapter.getItem(position - 1);
        // The profile screen receives the contact's userId under the "userId" key, not its id;
        // "showPop" offers the friend menu (category, alias, block, report) once followed.
        activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class)
                .putExtra("userId", model.userId).putExtra("showPop", true));
    }
}
