/*
 * Runs a community fragment's nearby search when a broadcast names its section.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommunityRefreshReceiver extends BroadcastReceiver {
    final CommunityFragment fragment;

    CommunityRefreshReceiver(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The searched flag stops later broadcasts for the same section from searching again. An
        // intent without "msg" reads as -1.
        if (intent.getIntExtra("msg", -1) == fragment.getArguments().getInt("section_number") && !fragment.searched) {
            CommunityFragment.searchNearby(fragment);
        }
    }
}
