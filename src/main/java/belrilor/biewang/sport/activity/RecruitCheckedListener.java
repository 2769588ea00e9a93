/*
 * Reacts to the recruit switch by mirroring its state onto secondToggle, restyling it through the
 * activity, setting team.recruitFlag to 1 or 0 and telling the user in a notice dialog whether all
 * users will see the recruiting text.
 */
package belrilor.biewang.sport.activity;

import android.widget.CompoundButton;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class RecruitCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MatchTeamEditActivity activity;

    RecruitCheckedListener(MatchTeamEditActivity act) {
        activity = act;
    }

    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        activity.secondToggle.setChecked(isChecked);
        if (isChecked == true) {
            activity.selectSecondToggle();
            // TeamEditSaveAction sends this flag as is_recruit_player, so the change stays local
            // until the team is saved.
            activity.team.recruitFlag = 1;
            DialogUtils
                    .showMessageDialog(
                            activity.getSelf(),
                            activity.getResources().getString(R.string.dialog_notice_title),
                            "开启队员招募信息，所有用户将会看到该信息");
        } else {
            activity.clearSecondToggle();
            activity.team.recruitFlag = 0;
            DialogUtils
                    .showMessageDialog(
                            activity.getSelf(),
                            activity.getResources().getString(R.string.dialog_notice_title),
                            "关闭队员招募信息后，所有用户将不会看到该信息");
        }
    }
}
