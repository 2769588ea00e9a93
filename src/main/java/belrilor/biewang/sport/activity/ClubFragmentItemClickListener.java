/*
 * Opens the post detail screen when a row of the club fragment's list is tapped, passing the row's
 * Session as the "instance" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Session;

final class ClubFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final ClubFragment fragment;

    ClubFragmentItemClickListener (ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        Session session = (Session) adapter.getItem(position);
        // The fragment's host activity serves as the Intent context, so the fragment must be
        // attached when the tap arrives.
        fragment.startActivity(new Intent(fragment.getActivity(), BBSDetailActivity.class).putExtra("instance", session));
    }
}
