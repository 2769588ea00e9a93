/*
 * Broadcast receiver that starts the first club load for a fragment when an incoming message names
 * that fragment's section.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ClubFragmentMessageReceiver extends BroadcastReceiver {
    final ClubFragment fragment;

    ClubFragmentMessageReceiver(ClubFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "msg" extra reads as -1. The load runs only when the number matches this
        // fragment's section_number and hasLoaded is still false.
        int reloadClubFragment = intent.getIntExtra("msg", -1);
        if (reloadClubFragment == fragment.getArguments().getInt("section_number")) {
            if (!fragment.hasLoaded) {
                ClubFragment.loadClubs(fragment);
            }
        }
    }
}
