/*
 * Positive handler of the create-team dialog. It reads the trimmed name from the fragment's
 * nameInput and sends the create request with the user's id, the selected city and the sport. The
 * reply goes to dialogCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import belrilor.biewang.sport.R;

/**
 * Confirms the create-team dialog: creates a team of this sport in the selected city.
 */
final class MatchTeamDialogListener implements DialogInterface.OnClickListener {

    final SportMatchTeamFragment fragment;

    MatchTeamDialogListener(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = fragment.nameInput.getText().toString().trim();
        fragment.getBaseActivity().showLoading(R.string.loading);
        fragment.app.services.team.createTeam(fragment.app.userProfile.id, name, fragment.app.getSelectedCity(),
                fragment.sportName, fragment.dialogCallback);
    }
}
