/*
 * Dialog confirm handler that trims the text typed into memberInput and writes it both to
 * memberView and to the team's activeArea field.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ActiveAreaDialogListener implements DialogInterface.OnClickListener {
    final MatchTeamEditActivity activity;

    ActiveAreaDialogListener(MatchTeamEditActivity act) {
        activity = act;
    }

    public final void onClick(DialogInterface dialog, int which) {
String str = activity.memberInput.getText().toString().trim();
activity.memberView.setText(str);
activity.team.activeArea = str;
    }

}
