/*
 * Reacts to the arrange-game switch: it mirrors the new state onto firstToggle, updates the
 * toggle's look through the activity, sets team.strategyFlag to 1 or 0 and shows a notice dialog
 * saying whether all users will see the information.
 */
package belrilor.biewang.sport.activity;

import android.widget.CompoundButton;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class ArrangeGameCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final MatchTeamEditActivity activity;

    ArrangeGameCheckedListener(MatchTeamEditActivity act) {
        activity = act;
    }

    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        activity.firstToggle.setChecked(isChecked);
        if (isChecked == true) {
            activity.selectFirstToggle();
            // TeamEditSaveAction later sends this flag as is_arrange_game, so the change stays
            // local to the activity until the team is saved.
            activity.team.strategyFlag = 1;
            DialogUtils
                    .showMessageDialog(
                            activity.getSelf(),
                            activity.getResources().getString(R.string.dialog_notice_title),
                            "开启约战信息，所有用户将会看到该信息");
        } else {
            activity.clearFirstToggle();
            activity.team.strategyFlag = 0;
            DialogUtils
                    .showMessageDialog(
                            activity.getSelf(),
                            activity.getResources().getString(R.string.dialog_notice_title),
                            "关闭约战信息后，所有用户将不会看到该信息");
        }
    }
}
