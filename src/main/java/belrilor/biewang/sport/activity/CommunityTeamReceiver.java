/*
 * Requests its fragment's teams when a broadcast carries that fragment's section number and the
 * fragment has not loaded yet.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommunityTeamReceiver extends BroadcastReceiver {
    final CommunityTeamFragment fragment;

    CommunityTeamReceiver(CommunityTeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Without a "msg" extra the value is -1, which is then compared as if it were a section
        // number.
        if (intent.getIntExtra("msg", -1) == fragment.getArguments().getInt("section_number") && !fragment.loaded) {
            CommunityTeamFragment.requestTeams(fragment);
        }
    }
}
