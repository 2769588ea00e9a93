/*
 * Dialog confirm handler that trims the text typed into recruitInput and stores it in recruitView
 * and in team.awayColor, the value the save action sends as away_color.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class AwayColorDialogListener implements DialogInterface.OnClickListener {
    final MatchTeamEditActivity activity;

    AwayColorDialogListener(MatchTeamEditActivity act) {
        activity = act;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String str = activity.recruitInput.getText().toString().trim();
        activity.recruitView.setText(str);
        activity.team.awayColor = str;
    }
}
