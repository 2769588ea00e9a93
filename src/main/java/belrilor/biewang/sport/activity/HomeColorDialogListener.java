/*
 * Dialog confirm handler that copies the trimmed text of introInput into introView and into
 * team.homeColor, which the save action later sends as home_color.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class HomeColorDialogListener implements DialogInterface.OnClickListener {
    final MatchTeamEditActivity activity;

    HomeColorDialogListener(MatchTeamEditActivity act) {
        activity = act;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String str = activity.introInput.getText().toString().trim();
        activity.introView.setText(str);
        activity.team.homeColor = str;
    }
}
