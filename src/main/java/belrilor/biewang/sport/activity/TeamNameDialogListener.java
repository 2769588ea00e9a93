/*
 * Dialog confirm handler that trims the text from nameInput, the field MatchTeamEditClickListener
 * prefills from team.name, and shows the result in nameView.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class TeamNameDialogListener implements
        android.content.DialogInterface.OnClickListener {

    final MatchTeamEditActivity activity;

    TeamNameDialogListener(MatchTeamEditActivity activity2) {
        activity = activity2;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String str = activity.nameInput.getText().toString().trim();
        activity.nameView.setText(str);
    }
}
