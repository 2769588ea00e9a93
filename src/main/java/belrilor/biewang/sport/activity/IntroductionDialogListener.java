/*
 * Dialog confirm handler that trims the text from contactInput, shows it in contactView and stores
 * it as team.introduction, the value TeamEditSaveAction sends under the introduction parameter.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class IntroductionDialogListener implements
        android.content.DialogInterface.OnClickListener {

    final MatchTeamEditActivity activity;

    IntroductionDialogListener(MatchTeamEditActivity actvitiy) {
        this.activity = actvitiy;
    }

    public final void onClick(DialogInterface dialog, int which) {
        String str = this.activity.contactInput.getText()
                .toString().trim();
        this.activity.contactView.setText(str);
        this.activity.team.introduction = str;
    }
}
