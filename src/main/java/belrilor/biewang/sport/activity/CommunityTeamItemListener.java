/*
 * Receives the team selected in a team fragment's adapter. The handler body is empty, so a
 * selection changes nothing here.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.adapter.ItemSelectListener;
import belrilor.biewang.sport.model.TeamInfo;

final class CommunityTeamItemListener implements ItemSelectListener {
    final CommunityTeamFragment fragment;

    CommunityTeamItemListener(CommunityTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(TeamInfo instance) {
    }
}
