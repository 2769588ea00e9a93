/*
 * Opens the detail screen for a tapped forum row, passing that row's Session to BBSDetailActivity
 * under the "instance" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Session;

final class MyForumItemClickListener implements AdapterView.OnItemClickListener {
    final MyForumActivity activity;

    MyForumItemClickListener(MyForumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The item is read from parent's own adapter by position, so position needs no shift for
        // header rows the list wraps around its data adapter.
        Session model = (Session) parent.getAdapter().getItem(position);
        activity.startActivity(new Intent(activity.getSelf(), BBSDetailActivity.class).putExtra("instance", model));
    }
}
