/*
 * Reloads the team fragment's data when a broadcast's msg extra equals its section_number argument
 * and joined is false; a missing msg reads as -1, so it matches only a section_number of -1.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MatchTeamDescReceiver extends BroadcastReceiver {

    final MatchTeamDescFragment fragment;

    MatchTeamDescReceiver(MatchTeamDescFragment fragment) {
        this.fragment = fragment;
    }

    public final void onReceive(Context context, Intent intent) {
        if ((intent.getIntExtra("msg", -1) == fragment.getArguments().getInt("section_number"))
                && (fragment.joined == false))
            fragment.loadTeamListeners();
    }

}
