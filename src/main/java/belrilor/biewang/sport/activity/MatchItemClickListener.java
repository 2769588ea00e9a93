/*
 * Item click handler of SportMatchTeamFragment's match list. It passes the tapped MatchDetail
 * whole, as the "instance" extra, to MatchDetailActivity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.MatchDetail;

/**
 * Opens the match page of a tapped match.
 */
final class MatchItemClickListener implements AdapterView.OnItemClickListener {

    final SportMatchTeamFragment fragment;

    MatchItemClickListener(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the clicked view's own adapter, so the position lines up even
        // when the list has header rows.
        MatchDetail match = (MatchDetail) parent.getAdapter().getItem(position);
        fragment.startActivity(new Intent(fragment.getActivity(), MatchDetailActivity.class).putExtra("instance", match));
    }
}
