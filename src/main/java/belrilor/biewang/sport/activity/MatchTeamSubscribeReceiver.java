package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Loads the teams tab the first time page 1 of the sport hub is shown.
 */
final class MatchTeamSubscribeReceiver extends BroadcastReceiver {

    final SportMatchTeamFragment fragment;

    MatchTeamSubscribeReceiver(SportMatchTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("msg", -1) == 1 && !fragment.teamLoaded) {
            SportMatchTeamFragment.loadData(fragment);
        }
    }
}
