/*
 * Opens the post detail screen when a row of the club detail list is tapped, passing that row's
 * Session as the "instance" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Session;

final class ClubDetailItemClickListener implements AdapterView.OnItemClickListener {
    final ClubDetailActivity activity;

    ClubDetailItemClickListener (ClubDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        // The item is read through parent.getAdapter() at the position as given, with no offset,
        // so the item must be a Session or the cast throws.
        Session session = (Session) adapter.getItem(position);
        activity.startActivity(new Intent(activity.getSelf(), BBSDetailActivity.class).putExtra("instance", session));
    }
}
