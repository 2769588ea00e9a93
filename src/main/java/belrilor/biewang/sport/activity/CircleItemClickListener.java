/*
 * Opens MatchTeamInfoActivity for a tapped circle, passing the TeamInfo at that adapter position
 * as the instance extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.TeamInfo;

final class CircleItemClickListener implements AdapterView.OnItemClickListener {
    final CircleFragment circleFragment;

    CircleItemClickListener(CircleFragment fragment) {
        circleFragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        TeamInfo item = (TeamInfo) circleFragment.circleAdapter.getItem(position);
        // putExtra accepts the TeamInfo only because it is a Serializable or Parcelable type, so
        // the receiving screen gets it by that route.
        circleFragment.startActivity(new Intent(circleFragment.getActivity(), MatchTeamInfoActivity.class).putExtra("instance", item));
    }
}
