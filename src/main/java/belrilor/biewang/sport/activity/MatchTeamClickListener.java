/*
 * Click handler for the teams tab header. It matches the clicked view by identity against the
 * fragment's action views, and the all-teams button by id. Every branch except team creation opens
 * a list screen with the sport name as the "type" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

/**
 * Header buttons of the teams tab: own team or create one, teams looking for a match, teams
 * recruiting players, all the sport's teams.
 */
final class MatchTeamClickListener implements View.OnClickListener {

    final SportMatchTeamFragment fragment;

    MatchTeamClickListener(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (v == fragment.actionView) {
            // A null myTeam turns this button into team creation. The dialog's input is kept on
            // the fragment, so MatchTeamDialogListener can read the name on confirm.
            if (fragment.myTeam != null) {
                fragment.startActivity(new Intent(fragment.getActivity(), MatchTeamInfoActivity.class).putExtra("instance", fragment.myTeam));
            } else {
                fragment.nameInput = new EditText(fragment.getActivity());
                fragment.nameInput.setHint("队伍名称");
                // The dialog title is built from the sport name, for example the create-team title
                // for that sport.
                DialogUtils.showViewDialog(fragment.getActivity(), fragment.nameInput, "创建" + fragment.sportName + "队伍", fragment.dialogListener);
            }
        } else if (v == fragment.actionFirstView) {
            fragment.startActivity(new Intent(fragment.getActivity(), TeamChallengeListActivity.class).putExtra("type", fragment.sportName));
        } else if (v == fragment.actionSecondView) {
            fragment.startActivity(new Intent(fragment.getActivity(), TeamRecruitListActivity.class).putExtra("type", fragment.sportName));
        } else if (v.getId() == R.id.all_teams) {
            fragment.startActivity(new Intent(fragment.getActivity(), TeamListActivity.class).putExtra("type", fragment.sportName));
        }
    }
}
