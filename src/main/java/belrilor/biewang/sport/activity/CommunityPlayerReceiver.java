/*
 * Starts its fragment's player load when a broadcast names that fragment's section.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommunityPlayerReceiver extends BroadcastReceiver {
    final CommunityPlayerFragment fragment;

    CommunityPlayerReceiver(CommunityPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The loaded flag keeps repeat broadcasts from reloading once the fragment has loaded. A
        // missing "msg" extra reads as -1.
        if (intent.getIntExtra("msg", -1) == fragment.getArguments().getInt("section_number") && !fragment.loaded) {
            fragment.loadPlayers();
        }
    }
}
